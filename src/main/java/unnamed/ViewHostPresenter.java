package unnamed;

import android.view.View;

/**
 * Presents into one view (binding 7 of ComponentFactory3). Not the ViewPresenter interface of the OCR
 * presenters.
 */
public final class ViewHostPresenter {
    public final View view;

    public ViewHostPresenter(View view) {
        this.view = view;
    }
}
