/*
 * Reads the frame time in milliseconds from a platform back-gesture event.
 */
package unnamed;

import android.window.BackEvent;

public abstract class BackEventUtil {
    public static long getFrameTime(BackEvent backEvent) {
        long frameTimeMillis = backEvent.getFrameTimeMillis();
        return frameTimeMillis;
    }
}
