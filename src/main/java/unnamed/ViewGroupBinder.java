package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Binds a view group provider to its view (binding 16 of the two-input switch).
 */
public final class ViewGroupBinder {
    public final ViewGroupProvider provider;
    public final View view;

    /**
     * The translation fragment's error view: it hides the provider's group (d) and shows the bound
     * view (c) when the error goes. GUESS: d and c are these two, made when first read.
     */
    public final Lazy<ViewGroup> errorGroup;
    public final Lazy<View> contentView;

    public ViewGroupBinder(ViewGroupProvider provider, View view) {
        this.provider = provider;
        this.view = view;
        this.errorGroup = LazyKt.lazy(provider::getViewGroup);
        this.contentView = LazyKt.lazy(() -> view);
    }

    // R8 names the translation fragment reads (a provider, c contentView, d errorGroup).
    public Object getA() {
        return provider;
    }

    public Lazy<View> getC() {
        return contentView;
    }

    public Lazy<ViewGroup> getD() {
        return errorGroup;
    }

    /**
     * The error view itself (the provider's view, an MtUiErrorView, made when first read):
     * TranslateInputPresenter leaves the translation's speaker control alone while it is shown.
     */
    public View getErrorView() {
        return ((ViewHolderBase) provider).getView();
    }
}
