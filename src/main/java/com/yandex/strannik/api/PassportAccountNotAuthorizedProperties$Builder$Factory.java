/*
 * The create method returns a new AccountNotAuthorizedPropertiesBuilder typed as the public
 * builder interface, so each call yields a fresh builder.
 */
package com.yandex.strannik.api;

import com.yandex.strannik.internal.properties.AccountNotAuthorizedPropertiesBuilder;

public class PassportAccountNotAuthorizedProperties$Builder$Factory {

    public static PassportAccountNotAuthorizedProperties$Builder create() {
        return new AccountNotAuthorizedPropertiesBuilder();
    }
}
