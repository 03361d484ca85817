/*
 * Bouncer state describing an error by a tag, a description and an optional throwable. equals,
 * hashCode and toString compare and print the fields in that order.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;

public final class Error implements BouncerState {
    public final String tag;
    public final String description;
    /**
     * May be null: hashCode maps a null throwable to 0, and Intrinsics.areEqual treats two nulls
     * as equal.
     */
    public final Throwable throwable;

    public Error(String tag, String description, Throwable throwable) {
        this.tag = tag;
        this.description = description;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        Error error = (Error) obj;
        if (!Intrinsics.areEqual(this.tag, error.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, error.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, error.throwable);
    }

    @Override
    public final int hashCode() {
        // tag is dereferenced directly, so it must be non-null. description is folded in through
        // CommonHelpers.combineStringHash before the throwable's hash, or 0, is added.
        int hashCode = this.tag.hashCode() * 31;
        int combined = CommonHelpers.combineStringHash(hashCode, this.description, 31);
        Throwable throwable = this.throwable;
        return combined + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(tag=");
        sb.append(this.tag);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", throwable=");
        return ToStringUtils.appendAndClose(sb, this.throwable, ')');
    }
}
