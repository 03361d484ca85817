package unnamed;

import android.view.View;

/** The view as it is, with no anchored layout (binding 4 of the two-input factory when its flag is on). */
public final class SimpleViewWrapper {
    public final View view;

    public SimpleViewWrapper(View view) {
        this.view = view;
    }
}
