/*
 * Returns the shared singleton serializer that reads and writes Result.
 */
package com.yandex.passport.data.network.token;

import kotlinx.serialization.KSerializer;

public final class ResultCompanion {
    public final KSerializer serializer() {
        return GetMasterTokenByCookieRequestResultSerializer.INSTANCE;
    }
}
