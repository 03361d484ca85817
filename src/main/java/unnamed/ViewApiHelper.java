/*
 * Static pass-through helpers for View window-inset and accessibility state-description APIs.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ViewApiHelper {

    /**
     * Returns the insets left after the view and its children have dispatched them.
     */
    public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static androidx.core.view.WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController insetsController;
        insetsController = view.getWindowInsetsController();
        // The platform returns null when the view has no controller, and that null is passed on
        // rather than wrapped.
        if (insetsController != null) {
            return androidx.core.view.WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
        }
        return null;
    }

    public static void setStateDescription(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }

    public static CharSequence getStateDescription(View view) {
        CharSequence stateDescription;
        stateDescription = view.getStateDescription();
        return stateDescription;
    }
}
