package unnamed;

import android.content.Context;

/**
 * Where crashes go: the app context and the error reporter (binding 7 of the two-input switch).
 */
public final class CrashSink {
    public final Context context;
    public final ErrorReporter reporter;

    public CrashSink(Context context, ErrorReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }
}
