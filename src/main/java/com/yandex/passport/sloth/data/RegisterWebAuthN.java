/*
 * Account data for registering a WebAuthn credential, with a location id, an account uid and a
 * theme. It serves as ThemedData and UidData. The constructor takes locationId first, but
 * equality, hashing and toString use the order uid, theme, locationId. It passes 20 to
 * AccountData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.Uid;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterWebAuthN extends AccountData implements ThemedData, UidData {
    public final long locationId;
    public final Theme theme;
    public final Uid uid;

    public RegisterWebAuthN(long locationId, Uid uid, Theme theme) {
        super(20);
        this.uid = uid;
        this.theme = theme;
        this.locationId = locationId;
    }

    @Override
    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterWebAuthN)) {
            return false;
        }
        RegisterWebAuthN other = (RegisterWebAuthN) o;
        // uid may be null here, since it goes through areEqual. theme is compared by reference.
        if (!Intrinsics.areEqual(this.uid, other.uid) || this.theme != other.theme || this.locationId != other.locationId) {
            return false;
        }
        return true;
    }

    @Override
    public final Uid getUid() {
        return this.uid;
    }

    @Override
    public final int hashCode() {
        int result = this.uid.hashCode() * 31;
        int result2 = (this.theme.hashCode() + result) * 31;
        // Long.hashCode mixes the high and low 32 bits. For example, locationId 5 has no high
        // bits, so it adds 5 to (themeHash + uidHash*31)*31.
        return Long.hashCode(this.locationId) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterWebAuthN(uid=");
        sb.append(this.uid);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", locationId=");
        return ToStringUtils.appendAndClose(sb, this.locationId, ')');
    }
}
