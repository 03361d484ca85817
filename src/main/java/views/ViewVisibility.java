package views;

import android.view.View;

import unnamed.ViewUtils;

/** Visibility helpers under the name the collections screen uses; a null view is ignored. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }
}
