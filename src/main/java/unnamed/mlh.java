package unnamed;

import android.util.Log;

/**
 * The shrinker's helper class mlh; only c, which IntentProvider names, is written: it reports a
 * caught throwable, after which the caller goes on ("reported through mlh.c and returned as null").
 * GUESS: the report is an error line in the log.
 */
public final class mlh {
    private mlh() {
    }

    public static void c(Throwable throwable) {
        Log.e("mlh", "caught", throwable);
    }
}
