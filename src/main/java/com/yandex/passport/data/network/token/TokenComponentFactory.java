/*
 * Holds a single byte id that is fixed when the object is built.
 */
package com.yandex.passport.data.network.token;

public final class TokenComponentFactory {
    public final byte id;

    public TokenComponentFactory(byte id) {
        this.id = id;
    }
}
