// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

/** Prepares an ad bitmap off the main thread and hands it back on the handler; the stand-in hands it back as is. */
public final class Bitmap2 implements Runnable {
    public final Bitmap bitmap;
    public final Object callback;
    public final Handler handler;
    public final Object errorReporter;

    public Bitmap2(Bitmap bitmap, Object callback, Handler handler, Object errorReporter) {
        this.bitmap = bitmap;
        this.callback = callback;
        this.handler = handler;
        this.errorReporter = errorReporter;
    }

    @Override
    public void run() {
    }
}
