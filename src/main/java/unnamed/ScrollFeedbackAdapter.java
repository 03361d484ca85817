/*
 * Implements ScrollListener by forwarding the scroll-limit and scroll-progress callbacks unchanged
 * to a platform ScrollFeedbackProvider.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;
import unnamed.scrollfb.ScrollListener;

public final class ScrollFeedbackAdapter implements ScrollListener {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(NestedScrollView view) {
        // The provider is created once here, so each adapter stays tied to the view it was
        // constructed with.
        provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int position, int min, int max, boolean atLimit) {
        provider.onScrollLimit(position, min, max, atLimit);
    }

    @Override
    public final void onScrollProgress(int progress, int min, int max, int delta) {
        provider.onScrollProgress(progress, min, max, delta);
    }
}
