/*
 * Fluent builder for login properties: selectAccount preselects an account by uid, and filter and
 * theme have setters; each call returns the builder.
 */
package com.yandex.strannik.api;

import com.yandex.passport.api.PassportUid;

public interface PassportLoginProperties$Builder {

    PassportLoginProperties build();

    PassportLoginProperties$Builder selectAccount(PassportUid selectedUid);

    PassportLoginProperties$Builder setFilter(PassportFilter filter);

    PassportLoginProperties$Builder setTheme(PassportTheme theme);
}
