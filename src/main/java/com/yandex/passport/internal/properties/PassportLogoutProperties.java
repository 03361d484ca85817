/*
 * Holds the settings for a logout request (account uid, theme, source, whether logout on the
 * device is allowed, progress display settings and extra headers) as a Parcelable value with final
 * fields. writeToParcel flattens the fields in a fixed order: it nests ProgressProperties inline
 * and then writes the header pairs. Whatever reads the parcel through CREATOR must consume the
 * fields in that same order. equals, hashCode and toString cover all six fields.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Theme;
import com.yandex.passport.common.core.Uid;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;
import unnamed.ToStringUtils;

public final class PassportLogoutProperties implements Parcelable {
    public static final PassportLogoutPropertiesCompanion Companion = new PassportLogoutPropertiesCompanion();
    /**
     * Reading must mirror writeToParcel exactly: uid, theme name, source, flag int, progress body,
     * header count, then the pairs.
     */
    public static final Parcelable.Creator<PassportLogoutProperties> CREATOR = new com.yandex.passport.internal.entities.EnvironmentCreator((byte) 29);
    public final Uid uid;
    public final Theme theme;
    public final String source;
    public final boolean canLogoutOnDevice;
    public final ProgressProperties progressProperties;
    /**
     * Maps header names to values. writeToParcel casts both keys and values to String, so any
     * other type fails there with ClassCastException.
     */
    public final Map headers;

    public PassportLogoutProperties(Uid uid, Theme theme, String source,
                                    boolean canLogoutOnDevice, ProgressProperties progressProperties, Map headers) {
        this.uid = uid;
        this.theme = theme;
        this.source = source;
        this.canLogoutOnDevice = canLogoutOnDevice;
        this.progressProperties = progressProperties;
        this.headers = headers;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassportLogoutProperties)) {
            return false;
        }
        PassportLogoutProperties properties = (PassportLogoutProperties) obj;
        if (!Intrinsics.areEqual(this.uid, properties.uid)) {
            return false;
        }
        if (this.theme != properties.theme) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, properties.source)) {
            return false;
        }
        if (this.canLogoutOnDevice != properties.canLogoutOnDevice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressProperties, properties.progressProperties)) {
            return false;
        }
        return Intrinsics.areEqual(this.headers, properties.headers);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with the 31 multiplier. For example, uid hash 1
        // and theme hash 2 give (2 + 1*31)*31 = 1023 before source is added. A null source counts
        // as 0, but uid, theme, progressProperties and headers are dereferenced here, so they must
        // be non-null.
        int hashCode = (this.theme.hashCode() + (this.uid.hashCode() * 31)) * 31;
        String str = this.source;
        return this.headers.hashCode() + ((this.progressProperties.hashCode() + HashCodes.combine((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.canLogoutOnDevice)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PassportLogoutPropertiesImpl(uid=");
        sb.append(this.uid);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", canLogoutOnDevice=");
        sb.append(this.canLogoutOnDevice);
        sb.append(", progressProperties=");
        sb.append(this.progressProperties);
        sb.append(", headers=");
        return ToStringUtils.appendAndClose(sb, this.headers, ')');
    }

    public final void writeToParcel(Parcel parcel, int i) {
        this.uid.writeToParcel(parcel, i);
        // Theme goes out as its constant name rather than its ordinal, so renaming a constant
        // changes the parcel contents.
        parcel.writeString(this.theme.name());
        parcel.writeString(this.source);
        parcel.writeInt(this.canLogoutOnDevice ? 1 : 0);
        // Written inline without a class header, so the reader must call
        // ProgressProperties.CREATOR directly at this point, as TypedCreator kind 9 does for its
        // own nested value.
        this.progressProperties.writeToParcel(parcel, i);
        Map map = this.headers;
        // The count comes first so the reader knows how many key/value string pairs follow. The
        // pairs go out in the map's iteration order.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
