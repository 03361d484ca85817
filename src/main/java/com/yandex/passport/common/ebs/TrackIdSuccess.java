/*
 * Success variant of BiometricResult that holds one track id string, with equality based on that
 * string alone.
 */
package com.yandex.passport.common.ebs;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrackIdSuccess extends BiometricResult
{
    public final String trackId;

    public TrackIdSuccess(final String trackId) {
        this.trackId = trackId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackIdSuccess)) {
            return false;
        }
        final TrackIdSuccess trackIdSuccess = (TrackIdSuccess)o;
        return Intrinsics.areEqual(this.trackId, trackIdSuccess.trackId);
    }

    @Override
    public final int hashCode() {
        // trackId is dereferenced directly here, so it must be non-null, though equals uses the
        // null-tolerant Intrinsics.areEqual.
        return this.trackId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Success(trackId=");
        return ToStringUtils.appendAndClose(sb, this.trackId, ')');
    }
}
