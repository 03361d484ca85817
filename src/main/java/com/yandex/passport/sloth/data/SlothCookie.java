/*
 * Groups an Environment, a return URL and a cookie string into one value. It has no base class and
 * is not Parcelable. All three fields decide equality and the hash. returnUrl and cookies are
 * compared and hashed without null checks, so both must be non-null.
 */
package com.yandex.passport.sloth.data;

import unnamed.CommonHelpers;
import com.yandex.passport.common.core.Environment;

import unnamed.ToStringUtils;

public final class SlothCookie {
    public final String cookies;
    public final Environment environment;
    public final String returnUrl;

    public SlothCookie(Environment environment, String returnUrl, String cookies) {
        this.environment = environment;
        this.returnUrl = returnUrl;
        this.cookies = cookies;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SlothCookie)) {
            return false;
        }
        SlothCookie other = (SlothCookie) o;
        // environment is compared by reference. Both strings use equals.
        if (this.environment != other.environment || !this.returnUrl.equals(other.returnUrl) || !this.cookies.equals(other.cookies)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = CommonHelpers.combineStringHash(this.environment.hashCode() * 31, this.returnUrl, 31);
        // cookies is added last without a further multiply by 31, after environment and returnUrl
        // have been folded in.
        return this.cookies.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SlothCookie(environment=");
        sb.append(this.environment);
        sb.append(", returnUrl=");
        sb.append(this.returnUrl);
        sb.append(", cookies=");
        // The cookie string is printed in full, so this text contains the actual cookie contents.
        return ToStringUtils.appendAndClose(sb, this.cookies, ')');
    }
}
