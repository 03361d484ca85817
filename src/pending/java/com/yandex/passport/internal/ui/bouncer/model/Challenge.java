/*
 * Bouncer state for a challenge, keyed by a web case, a Uid and a theme. equals, hashCode and
 * toString cover all three.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

public final class Challenge implements BouncerState {
    public final com.yandex.passport.internal.ui.challenge.WebCase webCase;
    public final com.yandex.passport.common.core.Uid uid;
    public final com.yandex.passport.api.Theme theme;

    public Challenge(com.yandex.passport.internal.ui.challenge.WebCase webCase, com.yandex.passport.common.core.Uid uid, com.yandex.passport.api.Theme theme) {
        this.webCase = webCase;
        this.uid = uid;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Challenge) {
            Challenge other = (Challenge) o;
            // webCase and theme are compared by reference with ==, while uid uses null-safe
            // Intrinsics.areEqual.
            if (this.webCase != other.webCase || !Intrinsics.areEqual(this.uid, other.uid)) return false;
            return this.theme == other.theme;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // webCase's hash times 31 is combined with uid through EnumHelpers.combineHash, then
        // theme's hash is added. webCase and theme must be non-null.
        return this.theme.hashCode() + com.yandex.passport.common.core.EnumHelpers.combineHash(this.uid, this.webCase.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Challenge(webCase=" + this.webCase + ", uid=" + this.uid + ", theme=" + this.theme + ")";
    }
}
