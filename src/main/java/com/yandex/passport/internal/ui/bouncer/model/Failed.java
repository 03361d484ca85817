/*
 * Bouncer effect that reports a failure as a tag plus a throwable.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Failed implements BouncerEffect {
    public final Throwable throwable;
    public final String tag;

    public Failed(String tag, Throwable throwable) {
        this.throwable = throwable;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Failed) {
            Failed other = (Failed) o;
            // throwable.equals is called directly, so throwable must be non-null. Throwable keeps
            // identity equality unless a subclass overrides it, so two separately created
            // exceptions of such types don't compare equal.
            return this.throwable.equals(other.throwable) && Intrinsics.areEqual(this.tag, other.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash of throwable times 31, plus the hash of tag; both must be non-null.
        return this.tag.hashCode() + (this.throwable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(throwable=");
        sb.append(this.throwable);
        sb.append(", tag=");
        return CommonHelpers.appendStringAndChar(sb, this.tag, ')');
    }
}
