package com.yandex.suggest.helpers;

import androidx.annotation.Nullable;

import com.yandex.suggest.UserIdentity;

import java.util.Comparator;

/**
 * Orders identities by the user that owns their history (see {@link UserIdentity#compareWith}),
 * so identities of one user are one key in a sorted map. Null comes first.
 */
public final class UserIdentityComparator implements Comparator<UserIdentity> {

    public static final UserIdentityComparator INSTANCE = new UserIdentityComparator();

    private UserIdentityComparator() {
    }

    @Override
    public int compare(@Nullable UserIdentity first, @Nullable UserIdentity second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return first.compareWith(second);
    }
}
