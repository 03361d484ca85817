package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

/**
 * Main-thread handlers and display sizes.
 */
public final class HandlerFactory {

    private HandlerFactory() {
    }

    /** A handler that posts to the main thread. */
    public static Handler create() {
        return new Handler(Looper.getMainLooper());
    }

    public static Handler createHandler() {
        return create();
    }

    public static Handler newHandler() {
        return create();
    }

    /** The size of the display area apps draw in, without the system bars the display reserves. */
    public static Point getDisplaySize(Context context) {
        Point size = new Point();
        defaultDisplay(context).getSize(size);
        return size;
    }

    /** The full physical size of the screen. */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        defaultDisplay(context).getRealSize(size);
        return size;
    }

    private static Display defaultDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
