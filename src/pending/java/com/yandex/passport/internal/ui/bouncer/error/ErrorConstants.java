/*
 * Holds one shared TokenSource constant created from a fixed byte value.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import com.yandex.passport.data.network.token.TokenSource;

public abstract class ErrorConstants {
    public static final TokenSource TOKEN_SOURCE = new TokenSource((byte) 16);
}
