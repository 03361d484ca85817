// Stand-in for the ads SDK's multi-banner page change callback (reports page switches); reports nothing.
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class PageSwitchCallback extends ViewPager2.OnPageChangeCallback {
    public final Object reporter;
    public final Object binder;

    public PageSwitchCallback(Object reporter, Object binder) {
        this.reporter = reporter;
        this.binder = binder;
    }
}
