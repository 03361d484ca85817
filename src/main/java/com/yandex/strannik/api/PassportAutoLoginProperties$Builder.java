/*
 * Fluent builder for auto-login properties, setting the account filter and the auto-login mode.
 */
package com.yandex.strannik.api;

public interface PassportAutoLoginProperties$Builder {

    PassportAutoLoginProperties build();

    PassportAutoLoginProperties$Builder setFilter(PassportFilter filter);

    PassportAutoLoginProperties$Builder setMode(PassportAutoLoginMode mode);
}
