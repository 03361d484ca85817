/*
 * Returns the shared TokenResultSerializer singleton through the Serializer type.
 */
package com.yandex.passport.data.network.token;

import unnamed.Serializer;

public final class SerializerCompanion {
    public final Serializer serializer() {
        return TokenResultSerializer.INSTANCE;
    }
}
