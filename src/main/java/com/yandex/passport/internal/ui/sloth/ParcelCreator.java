/*
 * One creator class serves six sloth data classes, told apart by an id fixed at construction.
 * createFromParcel and newArray switch on the same id, so each of ids 3 to 8 pairs a reader with
 * matching typed arrays. An id outside that range throws on either call.
 */
package com.yandex.passport.internal.ui.sloth;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.sloth.data.AccountForProfile;
import com.yandex.passport.sloth.data.Number;
import com.yandex.passport.sloth.data.Picture2;
import com.yandex.passport.sloth.data.PictureAboutDevice;
import com.yandex.passport.sloth.data.PictureNotMe;
import com.yandex.passport.sloth.data.Success;

/**
 * Shared Parcelable creator of the sloth data classes; classId selects the class, and each branch
 * reads what that class's writeToParcel wrote.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Decides both how much of the parcel is consumed and which class is built, so it must match
     * the class whose creator this is.
     */
    public final byte classId;

    public ParcelCreator(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 3:
                // uid first, then muid, as AccountForProfile writes them.
                Uid uid = parcel.readParcelable(AccountForProfile.class.getClassLoader());
                Uid muid = parcel.readParcelable(AccountForProfile.class.getClassLoader());
                return new AccountForProfile(uid, muid);
            case 4:
                // The object classes write a constant 1 that carries no data.
                parcel.readInt();
                return Number.INSTANCE;
            case 5:
                // Picture2 carries one int, passed straight to its constructor; Success below does
                // the same.
                return new Picture2(parcel.readInt());
            case 6:
                // Same constant as for Number: read and dropped so the parcel position moves past
                // it.
                parcel.readInt();
                return PictureAboutDevice.INSTANCE;
            case 7:
                parcel.readInt();
                return PictureNotMe.INSTANCE;
            case 8:
                return new Success(parcel.readInt());
            default:
                throw new IllegalStateException("Unknown parcel class id " + this.classId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed arrays, so a cast to the concrete array type succeeds; id 8 with size 2 gives a
        // Success[2] holding nulls.
        switch (this.classId) {
            case 3:
                return new AccountForProfile[size];
            case 4:
                return new Number[size];
            case 5:
                return new Picture2[size];
            case 6:
                return new PictureAboutDevice[size];
            case 7:
                return new PictureNotMe[size];
            case 8:
                return new Success[size];
            default:
                throw new IllegalStateException("Unknown parcel class id " + this.classId);
        }
    }
}
