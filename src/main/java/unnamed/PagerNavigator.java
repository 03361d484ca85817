package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Moves between stories: the pager and its adapter's items, the scroller that moves it, and the
 * callbacks run on a forward move (onNext) or past the last story (onFinish); either may be null.
 */
public class PagerNavigator {
    public final ViewPager2 viewPager;
    public final Adapter adapter;
    public final Scroller scroller;
    public FinishCallback onFinish;
    public Function1 onNext;

    public PagerNavigator(ViewPager2 viewPager, Adapter adapter, Scroller scroller) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.scroller = scroller;
    }

    public static class Adapter {
        public final List items;

        public Adapter(List items) {
            this.items = items;
        }
    }

    public interface Scroller {
        void scrollBy(float pages);
    }
}
