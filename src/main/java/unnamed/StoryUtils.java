// Named only by PagerActionsTracker kind 1 (StoryContentView's pager callback), which nothing the start builds: the members it uses, no body.
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class StoryUtils {
    private StoryUtils() {
    }

    public static boolean canAdvance(ViewPager2 pager) {
        throw new UnsupportedOperationException("PagerActionsTracker kind 1: StoryUtils.canAdvance body not in the tree");
    }

    public static void markViewed(DivContext view) {
        throw new UnsupportedOperationException("PagerActionsTracker kind 1: StoryUtils.markViewed body not in the tree");
    }
}
