package com.yandex.suggest.network;

import androidx.annotation.Nullable;

/**
 * How the SDK's own downloads (suggest images) connect: timeouts and the user agent sent.
 */
// GUESS: the suggest configuration that would fill these is not in the tree; the fields are the
// ones a plain HTTP download needs.
public class NetworkParameters {

    /** Ten seconds to connect and ten to read, with the platform's user agent. */
    public static final NetworkParameters DEFAULT = new NetworkParameters(10000, 10000, null);

    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    /** Sent as the User-Agent header; null keeps the platform's own. */
    @Nullable
    public final String userAgent;

    public NetworkParameters(int connectTimeoutMs, int readTimeoutMs, @Nullable String userAgent) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.userAgent = userAgent;
    }
}
