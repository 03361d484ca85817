package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.Uid;

/**
 * Sloth data that carries the uid of an account.
 */
public interface UidData {
    Uid getUid();
}
