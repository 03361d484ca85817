/*
 * A background task, built with type byte 1, whose execute simply reports itself finished to its
 * BitmapLoadingContext.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadTask extends BackgroundTask {
    public final BitmapLoadingContext loader;
    public Bitmap bitmap;

    public BitmapLoadTask(BitmapLoadingContext bitmapLoadingContext) {
        super((byte) 1);
        this.loader = bitmapLoadingContext;
    }

    @Override
    public final void execute() {
        this.loader.onTaskFinished(this);
    }
}
