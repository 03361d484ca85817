/*
 * Screen data for a registration step: the login properties, a canGoBack flag, an optional
 * AccountForProfile and an optional custom URL. It uses the same null-aware URL comparison and
 * display formatting as Login. Equality also requires equal AccountForProfile values, meaning the
 * same uid and muid. It passes 2 to ScreenData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.url.UrlFormat;
import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class Registration extends ScreenData {
    public final AccountForProfile accountForProfile;
    public final boolean canGoBack;
    public final String customUrl;
    public final SlothLoginProperties properties;

    public Registration(SlothLoginProperties properties, boolean canGoBack, AccountForProfile accountForProfile, String customUrl) {
        super(2);
        this.properties = properties;
        this.canGoBack = canGoBack;
        this.accountForProfile = accountForProfile;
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
        if (!(o instanceof Registration)) {
            return false;
        }
        Registration other = (Registration) o;
        // properties must be non-null because its equals is called directly. accountForProfile may
        // be null and goes through areEqual.
        if (this.properties.equals(other.properties) && this.canGoBack == other.canGoBack && Intrinsics.areEqual(this.accountForProfile, other.accountForProfile)) {
            String otherUrl = other.customUrl;
            String url = this.customUrl;
            boolean sameUrl;
            // Two null URLs match, and null against a non-null URL does not, so registrations with
            // and without a custom URL never compare equal.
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
        int result = HashCodes.combine(this.properties.hashCode() * 31, 31, this.canGoBack);
        AccountForProfile accountForProfile = this.accountForProfile;
        // A null accountForProfile adds 0. Otherwise its own hash of uid and muid is added before
        // multiplying by 31.
        int result2 = (result + (accountForProfile == null ? 0 : accountForProfile.hashCode())) * 31;
        String customUrl = this.customUrl;
        return result2 + (customUrl != null ? customUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Registration(properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        sb.append(this.canGoBack);
        sb.append(", accountForProfile=");
        sb.append(this.accountForProfile);
        sb.append(", customUrl=");
        String customUrl = this.customUrl;
        // A null URL prints as null. Any other URL is formatted by toDisplayString before it is
        // appended.
        sb.append(customUrl == null ? "null" : UrlFormat.toDisplayString(customUrl));
        sb.append(')');
        return sb.toString();
    }
}
