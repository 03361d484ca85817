package unnamed;

/**
 * Crash listener of CrashHandler: on an uncaught exception the handler writes the crash time into
 * this listener's review storage, so a review prompt is not shown right after a crash.
 */
public final class CrashReporter {
    public final ReviewStorage storage;

    public CrashReporter(ReviewStorage storage) {
        this.storage = storage;
    }
}
