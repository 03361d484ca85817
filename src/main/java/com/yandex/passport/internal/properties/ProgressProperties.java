/*
 * Describes how a progress indicator looks: animation, size, background and whether a cancel
 * button appears, exposed through the ProgressConfig getters. It travels as a Parcelable whose
 * fields TypedCreator kind 0 reads back in the order writeToParcel writes them. The same body is
 * also nested inline inside other parcels, such as UserMenuProperties and
 * PassportLogoutProperties, so every reader depends on that write order.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.DefaultProgressAnimation;
import com.yandex.passport.api.DefaultProgressBackground;
import com.yandex.passport.api.DefaultProgressSize;
import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressConfig;
import com.yandex.passport.api.ProgressSize;

import kotlin.jvm.internal.Intrinsics;
import unnamed.EnumLabels;

public final class ProgressProperties implements Parcelable, ProgressConfig {
    public static final Parcelable.Creator<ProgressProperties> CREATOR = new TypedCreator((byte) 0);
    public final ProgressAnimation animation;
    public final ProgressSize size;
    public final ProgressBackground background;
    public final boolean showCancelButton;

    public ProgressProperties(ProgressAnimation animation, ProgressSize size, ProgressBackground background, boolean showCancelButton) {
        this.animation = animation;
        this.size = size;
        this.background = background;
        this.showCancelButton = showCancelButton;
    }

    /** The given settings with the cancel button shown, as the no-argument form has it. */
    public ProgressProperties(ProgressAnimation animation, ProgressSize size, ProgressBackground background) {
        this(animation, size, background, true);
    }

    /**
     * The defaults are a new DefaultProgressAnimation on each call, the shared size and background
     * instances, and the cancel button shown.
     */
    public ProgressProperties() {
        this(new DefaultProgressAnimation(), DefaultProgressSize.INSTANCE, DefaultProgressBackground.INSTANCE, true);
    }

    public final ProgressAnimation getAnimation() {
        return this.animation;
    }

    public final ProgressBackground getBackground() {
        return this.background;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean getShowCancelButton() {
        return this.showCancelButton;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressProperties)) {
            return false;
        }
        ProgressProperties progressProperties = (ProgressProperties) obj;
        if (!Intrinsics.areEqual(this.animation, progressProperties.animation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, progressProperties.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, progressProperties.background)) {
            return false;
        }
        return this.showCancelButton == progressProperties.showCancelButton;
    }

    public final ProgressSize getSize() {
        return this.size;
    }

    public final int hashCode() {
        // Uses the same 31-multiplier chain over animation, size and background, then the flag.
        // All three object fields are dereferenced, so they must be non-null.
        return Boolean.hashCode(this.showCancelButton) + ((this.background.hashCode() + ((this.size.hashCode() + (this.animation.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The label reads ProgressPropertiesImpl rather than the class name, so searches in logs
        // must use that text.
        StringBuilder sb = new StringBuilder("ProgressPropertiesImpl(animation=");
        sb.append(this.animation);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", showCancelButton=");
        return EnumLabels.appendBoolean(sb, this.showCancelButton, ')');
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records each value's class before its contents, which is why the reader
        // passes a class loader to readParcelable for these three fields.
        parcel.writeParcelable(this.animation, i);
        parcel.writeParcelable(this.size, i);
        parcel.writeParcelable(this.background, i);
        // The boolean is written as int 1 or 0, and kind 0 treats any nonzero int as true.
        parcel.writeInt(this.showCancelButton ? 1 : 0);
    }
}
