package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The PagerNavigator under the name ProviderFactory5 gives it when it builds a StoryProgressController.
 */
public final class StoryPlaybackState extends PagerNavigator {
    public StoryPlaybackState(ViewPager2 viewPager, Adapter adapter, Scroller scroller) {
        super(viewPager, adapter, scroller);
    }
}
