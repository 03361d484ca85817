package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;

/**
 * A view made on first use: the layout layoutId inflated into the parent that lazyView gives.
 */
public class IndexedHolder implements Lazy {
    public final Lazy lazyView;
    public final int layoutId;
    private View view;

    public IndexedHolder(Lazy lazyView, int layoutId) {
        this.lazyView = lazyView;
        this.layoutId = layoutId;
    }

    @Override
    public Object getValue() {
        if (this.view == null) {
            ViewGroup parent = (ViewGroup) this.lazyView.getValue();
            View inflated = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
            parent.addView(inflated);
            this.view = inflated;
        }
        return this.view;
    }

    @Override
    public boolean isInitialized() {
        return this.view != null;
    }
}
