/*
 * Fluent builder for account-not-authorized properties: setUid and setLoginProperties each return
 * the builder for chaining, and build turns them into a PassportAccountNotAuthorizedProperties.
 */
package com.yandex.strannik.api;

import com.yandex.passport.api.PassportUid;

public interface PassportAccountNotAuthorizedProperties$Builder {

    PassportAccountNotAuthorizedProperties build();

    PassportAccountNotAuthorizedProperties$Builder setLoginProperties(PassportLoginProperties loginProperties);

    PassportAccountNotAuthorizedProperties$Builder setUid(PassportUid uid);
}
