/*
 * Returns the popup's maximum available height below the anchor view, passing yOffset and
 * consumedRight straight to PopupWindow.getMaxAvailableHeight.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat2 {

    public static int getAvailableHeight(PopupWindow popUpWindow, View view, int yOffset, boolean consumedRight) {
        return popUpWindow.getMaxAvailableHeight(view, yOffset, consumedRight);
    }
}
