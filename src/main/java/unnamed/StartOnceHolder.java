/*
 * Holds a TranslateAnalytics source and an AtomicBoolean started flag that begins false and can be
 * tested and set atomically across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartOnceHolder extends UsageStore {

    public final TranslateAnalytics source;
    public final AtomicBoolean started;

    public StartOnceHolder(TranslateAnalytics source, StartTrigger trigger) {
        this.source = source;
        started = new AtomicBoolean(false);
    }
}
