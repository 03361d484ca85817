/*
 * Bouncer effect that carries one raw social config string; equality and hashing are taken from
 * that string's content.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SocialRequest implements BouncerEffect {
    public final String socialConfigRaw;

    public SocialRequest(String socialConfigRaw) {
        this.socialConfigRaw = socialConfigRaw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialRequest)) {
            return false;
        }
        SocialRequest socialRequest = (SocialRequest) o;
        // Compares string content, and areEqual also counts two nulls as equal.
        if (!Intrinsics.areEqual(socialConfigRaw, socialRequest.socialConfigRaw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences the string, so socialConfigRaw must be non-null for hashing even though
        // equals tolerates null.
        return socialConfigRaw.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SocialRequest(socialConfigRaw=");
        return CommonHelpers.appendStringAndChar(sb, socialConfigRaw, ')');
    }
}
