/*
 * Stands for the step where an account still has to be chosen. It keeps an optional uid and a
 * forced flag across parceling, and next always returns null, so this state never moves on by
 * itself.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;

import com.yandex.passport.internal.entities.Uid;

class WaitingAccountState extends BaseState {

    public static final Creator<WaitingAccountState> CREATOR = new StateCreator(3);

    public final Uid uid;
    public final boolean forced;

    public WaitingAccountState(Uid uid,
                                      boolean forced) {
        this.uid = uid;
        this.forced = forced;
    }

    public WaitingAccountState(Parcel in) {
        uid = in.readParcelable(Uid.class.getClassLoader());
        // The flag is stored as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        forced = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uid, flags);
        dest.writeByte((byte) (forced ? 1 : 0));
    }

    @Override
    public final BaseState next(AuthSdkController context) {
        return null;
    }
}
