package com.yandex.passport.data.network.token;

import unnamed.Serializer;

/**
 * Hands out the shared serializer singleton for Result.
 */
public final class ResultCompanion {
    public final Serializer serializer() {
        return GetMasterTokenByCookieRequestResultSerializer.INSTANCE;
    }
}
