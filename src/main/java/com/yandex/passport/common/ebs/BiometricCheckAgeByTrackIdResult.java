/*
 * Immutable pair of two flags with value equality, a hash and a string form.
 */
package com.yandex.passport.common.ebs;

import unnamed.ToStringUtils;

public final class BiometricCheckAgeByTrackIdResult
{
    public final boolean isFaceRecognized;
    public final boolean isFlowSuccessful;

    public BiometricCheckAgeByTrackIdResult(final boolean isFaceRecognized, final boolean isFlowSuccessful) {
        this.isFaceRecognized = isFaceRecognized;
        this.isFlowSuccessful = isFlowSuccessful;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricCheckAgeByTrackIdResult)) {
            return false;
        }
        final BiometricCheckAgeByTrackIdResult biometricCheckAgeByTrackIdResult = (BiometricCheckAgeByTrackIdResult)o;
        // Both flags must match in position, so (true, false) differs from (false, true).
        return this.isFaceRecognized == biometricCheckAgeByTrackIdResult.isFaceRecognized && this.isFlowSuccessful == biometricCheckAgeByTrackIdResult.isFlowSuccessful;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So (isFaceRecognized=true,
        // isFlowSuccessful=false) hashes to 1231*31+1237 = 39398, and the swapped pair gives
        // 1237*31+1231 = 39578.
        return Boolean.hashCode(this.isFlowSuccessful) + Boolean.hashCode(this.isFaceRecognized) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BiometricCheckAgeByTrackIdResult(isFaceRecognized=");
        sb.append(this.isFaceRecognized);
        sb.append(", isFlowSuccessful=");
        return ToStringUtils.appendAndClose(sb, this.isFlowSuccessful, ')');
    }
}
