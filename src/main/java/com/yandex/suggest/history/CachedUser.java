/*
 * Groups a user identity with its loaded history bundle and its storage directory, serving as a
 * one-entry cache of the last user.
 */
package com.yandex.suggest.history;

import com.yandex.suggest.UserIdentity;

import java.io.File;

final class CachedUser {
    final UserIdentity identity;
    final UserHistoryBundle bundle;
    final File file;

    CachedUser(UserIdentity identity, UserHistoryBundle bundle, File file) {
        this.identity = identity;
        this.bundle = bundle;
        this.file = file;
    }
}
