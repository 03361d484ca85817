// Stand-in for the sign-in library's network setting built around the host's handler: it only keeps the handler.
package com.yandex.passport.internal.network;

import unnamed.DefaultPassportHandler;

public final class o {
    public final DefaultPassportHandler handler;

    public o(DefaultPassportHandler handler) {
        this.handler = handler;
    }
}
