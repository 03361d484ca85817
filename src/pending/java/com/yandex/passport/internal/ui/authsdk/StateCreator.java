/*
 * Rebuilds saved auth SDK states from a parcel. createFromParcel hands the parcel to the
 * constructor of the state picked by kind, and that constructor reads its own fields; newArray
 * makes a matching typed array.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator of the auth SDK states, by kind: 0 InitialState, 1 PermissionsAcceptedState,
 * 2 WaitingAcceptState, 3 WaitingAccountState.
 */
final class StateCreator<T extends BaseState> implements Parcelable.Creator<T> {
    private final int kind;

    StateCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The cast to T is unchecked at runtime, so a creator declared with the wrong T fails only
     * where the result is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T createFromParcel(Parcel in) {
        switch (kind) {
            case 0:
                return (T) new InitialState(in);
            case 1:
                return (T) new PermissionsAcceptedState(in);
            case 2:
                return (T) new WaitingAcceptState(in);
            // Any kind other than 0, 1 or 2, negative values included, gives WaitingAccountState
            // in both methods.
            default:
                return (T) new WaitingAccountState(in);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 0:
                return (T[]) new InitialState[size];
            case 1:
                return (T[]) new PermissionsAcceptedState[size];
            case 2:
                return (T[]) new WaitingAcceptState[size];
            default:
                return (T[]) new WaitingAccountState[size];
        }
    }
}
