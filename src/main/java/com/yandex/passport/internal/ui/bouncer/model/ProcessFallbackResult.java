/*
 * Bouncer result wrapping a result code and an optional Intent of returned data.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessFallbackResult implements BouncerResult {
    public final int code;
    public final Intent data;

    /**
     * The argument order is data then code, the reverse of the field order.
     */
    public ProcessFallbackResult(Intent data, int code) {
        this.code = code;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessFallbackResult)) {
            return false;
        }
        ProcessFallbackResult processFallbackResult = (ProcessFallbackResult) obj;
        if (this.code != processFallbackResult.code) {
            return false;
        }
        // Intent does not override equals, so two distinct Intent objects compare by identity
        // here.
        return Intrinsics.areEqual(this.data, processFallbackResult.data);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.code) * 31;
        Intent intent = this.data;
        // A null Intent contributes 0. For example, code 5 with no data hashes to 5 * 31 = 155.
        return hashCode + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        return "ProcessFallbackResult(code=" + this.code + ", data=" + this.data + ")";
    }
}
