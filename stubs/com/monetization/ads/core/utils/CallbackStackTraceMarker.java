// Stand-in for the ads SDK (com.monetization.ads): runs the given callback at once, marking nothing.
package com.monetization.ads.core.utils;

public final class CallbackStackTraceMarker {
    public CallbackStackTraceMarker(Runnable callback) {
        callback.run();
    }
}
