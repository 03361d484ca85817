/*
 * Immutable set of inputs for a request made with master credentials: the master token, the
 * credentials object, the environment and a location id. A fixed analytics value,
 * AnalyticsEvent.DEFAULT, appears in equals, hashCode and toString but is not stored per instance.
 * Only the four fields therefore tell two instances apart.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.core.Environment;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.credentials.CredentialsImpl;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MasterCredentialsParams {
    public final Environment environment;
    public final CredentialsImpl masterCredentials;
    public final Account2 masterToken;
    public final long locationId;

    public MasterCredentialsParams(Account2 account2, CredentialsImpl credentials, Environment environment2, long locationId) {
        this.masterToken = account2;
        this.masterCredentials = credentials;
        this.environment = environment2;
        this.locationId = locationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterCredentialsParams)) {
            return false;
        }
        MasterCredentialsParams masterCredentialsParams = (MasterCredentialsParams) obj;
        // environment is compared by reference. The trailing analytics term involves only the
        // shared constant, so it gives the same result for every pair.
        return Intrinsics.areEqual(this.masterToken, masterCredentialsParams.masterToken) && Intrinsics.areEqual(this.masterCredentials, masterCredentialsParams.masterCredentials) && this.environment == masterCredentialsParams.environment && this.locationId == masterCredentialsParams.locationId && AnalyticsEvent.DEFAULT.equals(AnalyticsEvent.DEFAULT);
    }

    @Override
    public final int hashCode() {
        // Folds masterToken, masterCredentials and environment with multiplier 31, then
        // locationId, then adds the constant's hash. The three objects are dereferenced, so they
        // must be non-null.
        return AnalyticsEvent.DEFAULT.hashCode() + CommonHelpers.combineLongHash((this.environment.hashCode() + ((this.masterCredentials.hashCode() + (this.masterToken.hashCode() * 31)) * 31)) * 31, 31, this.locationId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(masterToken=");
        sb.append(this.masterToken);
        sb.append(", masterCredentials=");
        sb.append(this.masterCredentials);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", locationId=");
        sb.append(this.locationId);
        // The label names an analytics value, but what is printed is the constant shared by all
        // instances.
        sb.append(", analyticsFromValue=");
        sb.append(AnalyticsEvent.DEFAULT);
        sb.append(')');
        return sb.toString();
    }
}
