/*
 * Builds a view state of kind 4 whose view is a FrameLayout stacking a full-size StoryContentView
 * banner under content from a ProgressViewFactory. The banner is kept in a field so it can be
 * fetched after creation.
 */
package unnamed;

import android.view.ContextThemeWrapper;

import android.view.View;
import android.widget.FrameLayout;

public final class OfflineBannerHolder extends BaseViewState {

    public final ContextThemeWrapper context;
    public final ProgressViewFactory contentProvider;
    public final DivContextWrapper viewFactory;
    public StoryContentView bannerView;

    public OfflineBannerHolder(ContextThemeWrapper context, DivContextWrapper viewFactory, ProgressViewFactory contentProvider) {
        super((byte) 4);
        this.context = context;
        this.viewFactory = viewFactory;
        this.contentProvider = contentProvider;
    }

    @Override
    public final View createView() {
        FrameLayout frameLayout = new FrameLayout(context);
        StoryContentView v = new StoryContentView(this.viewFactory);
        v.setId(R.id.offline_languages_summary_container);
        bannerView = v;
        // The -1 sizes are MATCH_PARENT, so the banner fills the frame in both directions.
        frameLayout.addView(bannerView, -1, -1);
        // The factory's content view must be a FrameLayout or this cast throws ClassCastException;
        // it is added with MATCH_PARENT width and WRAP_CONTENT height (-1, -2).
        FrameLayout frameLayout2 = (FrameLayout) contentProvider.createContent().view;
        frameLayout.addView(frameLayout2, -1, -2);
        return frameLayout;
    }

    /** The banner view the last createView() built (null before the first). */
    public final StoryContentView getBanner() {
        return bannerView;
    }
}
