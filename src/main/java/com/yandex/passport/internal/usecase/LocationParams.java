/*
 * Immutable value that holds the inputs of a location-scoped request: a master token, an
 * environment, a numeric location id, a language and an optional entity tag. Equality and hashing
 * cover all five fields, so equal parameter sets work as map or cache keys.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.core.Environment;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LocationParams {
    public final String eTag;
    public final Environment environment;
    public final String language;
    public final Account2 masterToken;
    public final long locationId;

    public LocationParams(Account2 account2, Environment environment2, long locationId, String language, String eTag) {
        this.masterToken = account2;
        this.environment = environment2;
        this.locationId = locationId;
        this.language = language;
        this.eTag = eTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationParams)) {
            return false;
        }
        LocationParams locationParams = (LocationParams) obj;
        // environment is compared by reference with ==. masterToken and eTag go through a
        // null-tolerant check, while language must be non-null because its equals is called
        // directly.
        return Intrinsics.areEqual(this.masterToken, locationParams.masterToken) && this.environment == locationParams.environment && this.locationId == locationParams.locationId && this.language.equals(locationParams.language) && Intrinsics.areEqual(this.eTag, locationParams.eTag);
    }

    @Override
    public final int hashCode() {
        // Folds masterToken, environment, locationId and language in that order, with multiplier
        // 31. masterToken, environment and language are dereferenced, so hashing needs all three
        // to be non-null.
        int combined = CommonHelpers.combineStringHash(CommonHelpers.combineLongHash((this.environment.hashCode() + (this.masterToken.hashCode() * 31)) * 31, 31, this.locationId), this.language, 31);
        String tag = this.eTag;
        // A null eTag adds 0, which agrees with equals treating two null tags as equal.
        return combined + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with "Params(" rather than with the class name.
        StringBuilder sb = new StringBuilder("Params(masterToken=");
        sb.append(this.masterToken);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", eTag=");
        return CommonHelpers.appendStringAndChar(sb, this.eTag, ')');
    }
}
