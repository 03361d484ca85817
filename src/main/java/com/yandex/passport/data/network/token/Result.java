/*
 * Holds the status and access token decoded from the master-token-by-cookie response and exposes
 * the token through AccessTokenSource. The generated serializer builds it and passes a mask of the
 * fields it actually read.
 */
package com.yandex.passport.data.network.token;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.yandex.passport.data.models.AccessTokenSource;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import unnamed.CommonHelpers;

@Serializable
public final class Result implements AccessTokenSource {
    public final String status;
    public final String accessToken;
    public static final ResultCompanion Companion = new ResultCompanion();

    /**
     * seenMask must have bits 1 and 2 set; for example, a mask of 2, with only access_token read,
     * gives 2 & 3 = 2, so construction fails with a missing-field error that names the
     * serializer's descriptor.
     */
    public Result(int seenMask, String status, String accessToken) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, GetMasterTokenByCookieRequestResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.accessToken = accessToken;
    }

    @Override
    public final String getAccessToken() {
        return this.accessToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        return Intrinsics.areEqual(this.status, result.status) && Intrinsics.areEqual(this.accessToken, result.accessToken);
    }

    public final int hashCode() {
        // Multiplies the status hash by 31 and adds the accessToken hash, using the same two
        // fields that equals compares.
        return this.accessToken.hashCode() + (this.status.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(status=");
        sb.append(this.status);
        sb.append(", accessToken=");
        return CommonHelpers.appendStringAndChar(sb, this.accessToken, ')');
    }
}
