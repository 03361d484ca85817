/*
 * Declares how to get a Rect for a given Activity, with a shared MediaHelper default.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityRectProvider {
    MediaHelper DEFAULT = MediaHelper.KIND_C;

    Rect getRect(Activity activity);
}
