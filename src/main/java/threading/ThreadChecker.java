package threading;

import unnamed.ThreadUtils;

/** Thread checks under the name the realtime OCR views use. */
public final class ThreadChecker {
    private ThreadChecker() {
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void check() {
        ThreadUtils.checkMainThread();
    }
}
