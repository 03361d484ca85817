package com.yandex.suggest.helpers;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yandex.suggest.UserIdentity;

/**
 * Checks whether an identity carries the ids that requests and history need.
 */
public final class UserIdentityChecker {

    private UserIdentityChecker() {
    }

    /**
     * @return true when the identity names a user: a uid or a uuid
     */
    public static boolean isValid(@Nullable UserIdentity identity) {
        return identity != null && (!TextUtils.isEmpty(identity.uid) || !TextUtils.isEmpty(identity.uuid));
    }

    /**
     * @return true when the identity has the uuid that every request carries
     */
    public static boolean isDefined(@Nullable UserIdentity identity) {
        return identity != null && !TextUtils.isEmpty(identity.uuid);
    }

    /**
     * @return true when the identity belongs to a signed-in user
     */
    public static boolean hasUserId(@Nullable UserIdentity identity) {
        return identity != null && !TextUtils.isEmpty(identity.uid);
    }
}
