/*
 * Holds login properties and a social action together as a Parcelable. writeToParcel writes them
 * field by field. ModelParcelCreator with type byte 0 rebuilds the object by reading the same two
 * values back in the same order. equals and toString cover both fields.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.properties.LoginProperties;

import kotlin.jvm.internal.Intrinsics;

public final class BouncerStateSnapshot implements Parcelable {
    /**
     * Type byte 0 selects the BouncerStateSnapshot branch of ModelParcelCreator.createFromParcel
     * and newArray.
     */
    public static final Creator<BouncerStateSnapshot> CREATOR = new ModelParcelCreator((byte) 0);
    public final LoginProperties loginProperties;
    public final SocialAction2 socialAction;

    public BouncerStateSnapshot(LoginProperties loginSettings, SocialAction2 socialAction2) {
        this.loginProperties = loginSettings;
        this.socialAction = socialAction2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BouncerStateSnapshot)) {
            return false;
        }
        BouncerStateSnapshot bouncerStateSnapshot = (BouncerStateSnapshot) obj;
        if (!Intrinsics.areEqual(this.loginProperties, bouncerStateSnapshot.loginProperties)) {
            return false;
        }
        return Intrinsics.areEqual(this.socialAction, bouncerStateSnapshot.socialAction);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode needs them non-null. The social action
        // contributes through its data field, not through its own hashCode.
        int hashCode = this.loginProperties.hashCode() * 31;
        SocialAction2 socialAction2 = this.socialAction;
        return hashCode + socialAction2.data.hashCode();
    }

    @Override
    public final String toString() {
        return "BouncerStateSnapshot(loginProperties=" + this.loginProperties + ", socialAction=" + this.socialAction + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in ModelParcelCreator: login properties first,
        // then the social action.
        this.loginProperties.writeToParcel(parcel, i);
        this.socialAction.writeToParcel(parcel, i);
    }
}
