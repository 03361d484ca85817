/*
 * Screen data that carries only the login properties, so equality and hashing depend on properties
 * alone. Like PhoneConfirm and Relogin, it reports a fixed canGoBack of true in hashCode and
 * toString. It passes 5 to ScreenData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

public final class Phonish extends ScreenData {
    public final SlothLoginProperties properties;

    public Phonish(SlothLoginProperties properties) {
        super(5);
        this.properties = properties;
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
        if (!(o instanceof Phonish)) {
            return false;
        }
        // properties is compared with equals directly, so it must be non-null.
        if (this.properties.equals(((Phonish) o).properties)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.properties.hashCode() * 31;
        // The added Boolean.hashCode(true) is the same for every instance. Two Phonish objects
        // with equal properties therefore still hash alike.
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Phonish(properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
