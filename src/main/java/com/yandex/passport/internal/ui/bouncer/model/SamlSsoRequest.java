/*
 * Bouncer effect holding the authorization URL of a SAML SSO request.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

public final class SamlSsoRequest implements BouncerEffect {
    public final String authUrl;

    public SamlSsoRequest(String authUrl) {
        this.authUrl = authUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SamlSsoRequest)) return false;
        SamlSsoRequest other = (SamlSsoRequest) o;
        return Intrinsics.areEqual(this.authUrl, other.authUrl);
    }

    @Override
    public final int hashCode() {
        // authUrl must be non-null: hashCode dereferences it, and toString passes it to
        // UrlFormat.toDisplayString.
        return this.authUrl.hashCode();
    }

    @Override
    public final String toString() {
        // authUrl is printed through UrlFormat.toDisplayString, not raw.
        return "SamlSsoRequest(authUrl=" + com.yandex.passport.common.url.UrlFormat.toDisplayString(this.authUrl) + ")";
    }
}
