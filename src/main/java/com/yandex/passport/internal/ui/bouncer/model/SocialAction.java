/*
 * Bouncer effect describing a social step by a provider, a social URL and an am URL. equals,
 * hashCode and toString use the fields in constructor order.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SocialAction implements BouncerEffect {
    public final String socialUrl;
    public final String provider;
    public final String amUrl;

    /**
     * The constructor takes provider, socialUrl, amUrl, which differs from the order in which the
     * fields are declared.
     */
    public SocialAction(String provider, String socialUrl, String amUrl) {
        this.provider = provider;
        this.socialUrl = socialUrl;
        this.amUrl = amUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SocialAction)) return false;
        SocialAction other = (SocialAction) o;
        return Intrinsics.areEqual(this.provider, other.provider) && Intrinsics.areEqual(this.socialUrl, other.socialUrl) && Intrinsics.areEqual(this.amUrl, other.amUrl);
    }

    @Override
    public final int hashCode() {
        // provider's hash times 31 is folded with socialUrl by CommonHelpers.combineStringHash,
        // then amUrl's hash is added. provider and amUrl must be non-null.
        return this.amUrl.hashCode() + CommonHelpers.combineStringHash(this.provider.hashCode() * 31, this.socialUrl, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SocialAction(provider=");
        sb.append(this.provider);
        sb.append(", socialUrl=");
        sb.append(this.socialUrl);
        sb.append(", amUrl=");
        return CommonHelpers.appendStringAndChar(sb, this.amUrl, ')');
    }
}
