package unnamed.ocrpopup;

/**
 * The flag test RealtimeOcrPresenter runs on the OCR package settings (ResourceSource.bundle).
 * unnamed.ExecutorFactory (a graph's executor holder) is another class.
 */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    /** Whether every bit of flag is set in flags. */
    public static boolean shouldPrefetch(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
