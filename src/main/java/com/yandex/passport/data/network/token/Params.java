/*
 * Immutable value holder for an account model, a track id, and a decrypted id and secret, with
 * value-based equality, hashing and a readable text form.
 */
package com.yandex.passport.data.network.token;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.yandex.passport.data.models.AccountModel;

public final class Params {
    public final AccountModel environment;
    public final String trackId;
    public final String decryptedId;
    public final String decryptedSecret;

    public Params(AccountModel environment, String trackId, String decryptedId, String decryptedSecret) {
        this.environment = environment;
        this.trackId = trackId;
        this.decryptedId = decryptedId;
        this.decryptedSecret = decryptedSecret;
    }

    public final int hashCode() {
        // Mixes the environment's numeric id, then trackId, then decryptedId through the shared
        // helper with multiplier 31, and adds decryptedSecret's hash last.
        return this.decryptedSecret.hashCode() + CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(Integer.hashCode(this.environment.id) * 31, this.trackId, 31), this.decryptedId, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", decryptedId=");
        sb.append(this.decryptedId);
        sb.append(", decryptedSecret=");
        return CommonHelpers.appendStringAndChar(sb, this.decryptedSecret, ')');
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Params) {
                Params params = (Params) obj;
                // trackId goes through Intrinsics.areEqual, which treats two nulls as equal, while
                // the other fields are compared by calling equals on this object's value.
                return this.environment.equals(params.environment) && Intrinsics.areEqual(this.trackId, params.trackId) && this.decryptedId.equals(params.decryptedId) && this.decryptedSecret.equals(params.decryptedSecret);
            }
            return false;
        }
        return true;
    }
}
