package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * ProviderSwitch kind 2 (ScreenComponent2's error view, the provider of ProviderFactory6 kind 16's
 * ViewGroupBinder): the translation screen's error view, inflated from its stub on first use. The
 * fragment reads it as a lazy view (ViewHolderBase) and casts the view to MtUiErrorView; the binder
 * reads the same view as its group.
 */
public final class InflatedViewLayout extends StubView implements ViewGroupProvider {
    public InflatedViewLayout(View root, int stubId, int layoutId) {
        super(root, stubId, layoutId);
    }

    /** The inflated error view itself (an MtUiErrorView is a ViewGroup). GUESS. */
    @Override
    public ViewGroup getViewGroup() {
        return (ViewGroup) getView();
    }
}
