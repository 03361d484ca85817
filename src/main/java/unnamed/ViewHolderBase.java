package unnamed;

import android.view.View;

import kotlin.Lazy;

/**
 * A view that is made or looked up on first use and then kept: the component graph hands these
 * out as lazy views, and subclasses say how the view is got.
 */
public abstract class ViewHolderBase implements Lazy {
    private View view;

    public abstract View createView();

    public final View getView() {
        if (this.view == null) {
            this.view = createView();
        }
        return this.view;
    }

    @Override
    public final Object getValue() {
        return getView();
    }

    @Override
    public final boolean isInitialized() {
        return this.view != null;
    }
}
