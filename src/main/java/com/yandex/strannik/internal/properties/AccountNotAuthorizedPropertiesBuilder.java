/*
 * Gathers a uid and login properties in mutable fields, and build() snapshots their current values
 * into a new Properties object. Setters return the builder so calls can be chained, and a value
 * never set stays null in what is built. Setting a field after build() leaves objects already
 * built unchanged, though they share the same uid and login-properties references.
 */
package com.yandex.strannik.internal.properties;

import com.yandex.passport.api.PassportUid;
import com.yandex.strannik.api.PassportAccountNotAuthorizedProperties;
import com.yandex.strannik.api.PassportAccountNotAuthorizedProperties$Builder;
import com.yandex.strannik.api.PassportLoginProperties;

/**
 * Collects the uid and the login properties; build() hands out an immutable copy of them. The
 * builder sets no message, so getMessage() of what it builds is null.
 */
public final class AccountNotAuthorizedPropertiesBuilder implements PassportAccountNotAuthorizedProperties$Builder {
    private PassportUid uid;
    private PassportLoginProperties loginProperties;

    @Override
    public PassportAccountNotAuthorizedProperties build() {
        // Each call makes a distinct object, so two builds in a row give two objects with the same
        // fields.
        return new Properties(this.uid, this.loginProperties, null);
    }

    @Override
    public PassportAccountNotAuthorizedProperties$Builder setLoginProperties(PassportLoginProperties loginProperties) {
        this.loginProperties = loginProperties;
        return this;
    }

    @Override
    public PassportAccountNotAuthorizedProperties$Builder setUid(PassportUid uid) {
        this.uid = uid;
        return this;
    }

    /**
     * All fields are final and set once in the constructor; with no equals override, two objects
     * built from the same values are not equal.
     */
    private static final class Properties implements PassportAccountNotAuthorizedProperties {
        private final PassportUid uid;
        private final PassportLoginProperties loginProperties;
        private final String message;

        Properties(PassportUid uid, PassportLoginProperties loginProperties, String message) {
            this.uid = uid;
            this.loginProperties = loginProperties;
            this.message = message;
        }

        @Override
        public PassportLoginProperties getLoginProperties() {
            return this.loginProperties;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        @Override
        public PassportUid getUid() {
            return this.uid;
        }
    }
}
