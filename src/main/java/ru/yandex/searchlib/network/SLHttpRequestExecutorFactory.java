/*
 * Configures the network library's request executor with this library's application id, 30-second
 * connect and read timeouts, and a logger that is switched off.
 */
package ru.yandex.searchlib.network;

import com.yandex.searchlib.network2.HttpRequestExecutorFactory;
import com.yandex.searchlib.network2.Logger;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

public final class SLHttpRequestExecutorFactory extends HttpRequestExecutorFactory {
    public static final int appId;
    public static final int connectTimeout;
    public static final int readTimeout;

    static {
        // packs the two characters of "SL" into a single int
        int prefix = "SL".codePointAt(0) << 16;
        // 'S' is 83 and 'L' is 76, so appId = 83 << 16 | 76 = 5439488 + 76 = 5439564.
        appId = "SL".codePointAt(1) | prefix;
        // Both timeouts are 30 * 1000 = 30000 ms, which fits in an int, so the cast is exact.
        connectTimeout = (int) TimeUnit.SECONDS.toMillis(30);
        readTimeout = (int) TimeUnit.SECONDS.toMillis(30);
    }

    public SLHttpRequestExecutorFactory() {
        super(appId, connectTimeout, readTimeout, false, new NetworkLogger(), false);
    }

    public static final class NetworkLogger implements Logger {
        public final boolean enabled;

        public NetworkLogger() {
            // enabled is final and set only here, so d() always reports false.
            enabled = false;
        }

        @Override
        public final void a(String message) {
            if (enabled) {
                AndroidLog log = Log.logger;
            }
        }

        @Override
        public final void c(String message) {
            if (enabled) {
                AndroidLog log = Log.logger;
            }
        }

        @Override
        public final void b(String message, Throwable x) {
            if (enabled) {
                AndroidLog log = Log.logger;
            }
        }

        @Override
        public final boolean d() {
            return enabled;
        }
    }
}
