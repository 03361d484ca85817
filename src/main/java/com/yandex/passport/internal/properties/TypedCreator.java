package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressSize;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.ui.base.FragmentStateHolder;

import java.util.LinkedHashMap;

/**
 * One Creator serves many Parcelable types, and the type byte picks which one to build: 0, 9 and
 * 27 here, the other kinds in TypedCreatorKinds. Every case must read fields in the same order and
 * format that its type's writeToParcel uses.
 */
public final class TypedCreator implements Parcelable.Creator {
    public final byte type;

    public TypedCreator(byte type) {
        this.type = type;
    }

    public final Object createFromParcel(Parcel parcel) {
        // Case 0 uses this for the last boolean read before construction. It is local, so each
        // call starts false.
        boolean flag = false;
        switch (this.type) {
            case 0:
                // Each nested parcelable is resolved with this class's loader. The three reads
                // must stay in write order.
                ProgressAnimation animation = (ProgressAnimation) parcel.readParcelable(ProgressProperties.class.getClassLoader());
                ProgressSize size = (ProgressSize) parcel.readParcelable(ProgressProperties.class.getClassLoader());
                ProgressBackground background = (ProgressBackground) parcel.readParcelable(ProgressProperties.class.getClassLoader());
                // Booleans travel as ints, and any nonzero value counts as true.
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                return new ProgressProperties(animation, size, background, flag);
            case 9:
                Theme menuTheme = Enum.valueOf(Theme.class, parcel.readString());
                com.yandex.passport.api.impl.Environment2 menuEnvironment = (com.yandex.passport.api.impl.Environment2) parcel.readParcelable(UserMenuProperties.class.getClassLoader());
                ProgressProperties progressProperties = ProgressProperties.CREATOR.createFromParcel(parcel);
                // Unlike case 8, headers have no presence int, so this map is never null. The
                // layout, a count then key/value pairs, matches the headers written by
                // PassportLogoutProperties.writeToParcel.
                int headerCount = parcel.readInt();
                LinkedHashMap headers = new LinkedHashMap(headerCount);
                for (int i = 0; i != headerCount; i++) {
                    headers.put(parcel.readString(), parcel.readString());
                }
                return new UserMenuProperties(menuTheme, menuEnvironment, progressProperties, headers);
            case 27:
                return new FragmentStateHolder(parcel);
            // Kinds 1 to 8, 10 to 26, 28 and the former default branch are in TypedCreatorKinds.
            default:
                throw new IllegalArgumentException("TypedCreator kind " + this.type);
        }
    }

    /**
     * This must map each type byte to the same class as createFromParcel, including the default
     * branch, so the typed arrays match the created objects.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ProgressProperties[i];
            case 9:
                return new UserMenuProperties[i];
            case 27:
                return new FragmentStateHolder[i];
            default:
                throw new IllegalArgumentException("TypedCreator kind " + this.type);
        }
    }
}
