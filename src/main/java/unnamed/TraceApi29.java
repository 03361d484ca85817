package unnamed;

import android.os.Trace;

/**
 * The platform's public async trace calls (API 29 and up).
 */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static void beginAsyncSection(String name, int cookie) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void endAsyncSection(String name, int cookie) {
        Trace.endAsyncSection(name, cookie);
    }
}
