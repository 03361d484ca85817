/*
 * Read-only view of an account: its uid, two display names, avatar URL, native default email and
 * Plus flag.
 */
package com.yandex.strannik.api;

import com.yandex.passport.api.PassportUid;

public interface PassportAccount {

    String getAvatarUrl();

    boolean getHasPlus();

    String getNativeDefaultEmail();

    String getPrimaryDisplayName();

    String getSecondaryDisplayName();

    PassportUid getUid();
}
