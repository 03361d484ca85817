/*
 * Asks the framework to dispatch window insets to the given view again, through ViewCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Window insets requests for views.
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void requestApply(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
