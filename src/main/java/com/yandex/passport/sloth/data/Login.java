/*
 * Screen data for a login step: an optional login hint, the login properties, whether back
 * navigation is allowed, and an optional custom URL. Equality and hashing cover all four fields.
 * toString shows the URL through UrlFormat.toDisplayString instead of appending the raw string.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.url.UrlFormat;
import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class Login extends ScreenData {
    public final boolean canGoBack;
    public final String customUrl;
    public final String loginHint;
    public final SlothLoginProperties properties;

    public Login(String loginHint, SlothLoginProperties properties, boolean canGoBack, String customUrl) {
        // Each ScreenData subclass here passes its own number to the base constructor: Login 1,
        // Registration 2, PhoneConfirm 3, Phonish 5, Relogin 6.
        super(1);
        this.loginHint = loginHint;
        this.properties = properties;
        this.canGoBack = canGoBack;
        this.customUrl = customUrl;
    }

    @Override
    public final SlothLoginProperties getProperties() {
        return this.properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Login)) {
            return false;
        }
        Login other = (Login) o;
        // loginHint may be null and is compared with areEqual. properties is compared with equals
        // directly, so it must be non-null.
        if (Intrinsics.areEqual(this.loginHint, other.loginHint) && this.properties.equals(other.properties) && this.canGoBack == other.canGoBack) {
            String otherUrl = other.customUrl;
            String url = this.customUrl;
            boolean sameUrl;
            // This is a null-aware URL check. Two nulls match, and a null against a non-null does
            // not match, so a Login without a custom URL never equals one that has one.
            if (url == null) {
                sameUrl = otherUrl == null;
            } else if (otherUrl != null) {
                sameUrl = url.equals(otherUrl);
            } else {
                sameUrl = false;
            }
            if (sameUrl) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String loginHint = this.loginHint;
        // Fields are folded in the same order as in equals. Each running total is multiplied by 31
        // before the next field is added, and a null hint contributes 0.
        int result = (loginHint == null ? 0 : loginHint.hashCode()) * 31;
        int result2 = HashCodes.combine((this.properties.hashCode() + result) * 31, 31, this.canGoBack);
        String customUrl = this.customUrl;
        return result2 + (customUrl != null ? customUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Login(loginHint=");
        sb.append(this.loginHint);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        sb.append(this.canGoBack);
        sb.append(", customUrl=");
        String customUrl = this.customUrl;
        // A missing URL prints as the literal text null. Any present URL goes through
        // toDisplayString.
        sb.append(customUrl == null ? "null" : UrlFormat.toDisplayString(customUrl));
        sb.append(')');
        return sb.toString();
    }
}
