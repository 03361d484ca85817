package unnamed;

import android.os.Handler;

/**
 * A runnable together with the handler it is posted on, kept so that the same pair can be
 * removed again (the card-learning screen's delayed progress bar: posted when loading starts,
 * removed when the cards arrive or the screen is destroyed).
 */
public final class PostedRunnable {
    public final Handler handler;
    public final Runnable runnable;

    public PostedRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
}
