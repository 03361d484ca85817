/*
 * Keeps a pager, an adaptive-height view and a tab layout in step as pages change. The last scroll
 * state is stored so the selection and scroll callbacks know whether a drag or settle is in
 * progress. While scrolling, onPageScrolled feeds fractional offsets to the measurer and relays
 * out the adaptive view. When idle, the view is settled on the current page and the matching tab
 * is selected.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class PagerTabSync implements PageChangeListener {
    public final TabPagerHolder holder;
    /**
     * Last value from onPageScrollStateChanged, where 0 means idle.
     */
    public int scrollState;

    public PagerTabSync(TabPagerHolder tabPagerHolder) {
        this.holder = tabPagerHolder;
        this.scrollState = 0;
    }

    @Override
    public final void onPageSelected(int position) {
        TabPagerHolder holder = this.holder;
        PageMeasurer pageMeasurer = holder.measurer;
        // Without a measurer, the pager itself is relaid out and nothing else happens.
        if (pageMeasurer == null) {
            holder.pager.requestLayout();
            return;
        }
        int state = this.scrollState;
        // During a scroll the selection is left to onPageScrolled and the idle state change; only
        // an idle selection settles the offset here.
        if (state == 0) {
            AdaptiveHeightView adaptiveHeightView = holder.adaptiveView;
            if (pageMeasurer != null && adaptiveHeightView != null) {
                ((OffsetMeasurer) pageMeasurer).applyOffset(position, 0.0f);
                adaptiveHeightView.requestLayout();
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean accepted;
        int heightSpec;
        int state = this.scrollState;
        TabPagerHolder tabPagerHolder = this.holder;
        // Offsets are applied only while scrolling; in the idle state this part changes nothing.
        if (state != 0) {
            AdaptiveHeightView adaptiveHeightView = tabPagerHolder.adaptiveView;
            if (adaptiveHeightView != null) {
                PageMeasurer pageMeasurer = tabPagerHolder.measurer;
                if (pageMeasurer != null) {
                    ((OffsetMeasurer) pageMeasurer).applyOffset(position, positionOffset);
                    if (adaptiveHeightView.adjustEnabled) {
                        PageMeasurer pageMeasurer2 = adaptiveHeightView.pageMeasurer;
                        // The view's own measurer must exist and accept the position and fraction
                        // before any relayout is considered.
                        if (pageMeasurer2 == null || !pageMeasurer2.accepts(position, positionOffset)) {
                            accepted = false;
                        } else {
                            accepted = true;
                        }
                        if (accepted) {
                            Rect rect = adaptiveHeightView.visibleRect;
                            // The Rect is created once and reused on later calls.
                            if (rect == null) {
                                rect = new Rect();
                                adaptiveHeightView.visibleRect = rect;
                            }
                            adaptiveHeightView.getLocalVisibleRect(rect);
                            // A partly visible view is only relaid out when the new height fits its visible area
                            boolean relayout = true;
                            // A fully visible view is always relaid out. Otherwise the new height
                            // is measured with the exact width and either the override spec or an
                            // unspecified height. Relayout happens only if that height differs
                            // from the current one and lies within the visible rect's top and
                            // bottom. Example: with height 400 and visible area 0 to 300, a new
                            // height of 250 relays out, but 350 does not.
                            if (rect.height() != adaptiveHeightView.getHeight()) {
                                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(adaptiveHeightView.getWidth(), View.MeasureSpec.EXACTLY);
                                Integer num = adaptiveHeightView.specOverride;
                                if (num != null) {
                                    heightSpec = num.intValue();
                                } else {
                                    heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                }
                                int combine = pageMeasurer2.combine(makeMeasureSpec, heightSpec);
                                relayout = combine != adaptiveHeightView.getHeight() && combine <= rect.bottom && rect.top <= combine;
                            }
                            if (relayout) {
                                // During a layout pass, the request is posted through a
                                // DispatchRunnable instead of being requested mid-layout.
                                if (adaptiveHeightView.isInLayout()) {
                                    adaptiveHeightView.post(new DispatchRunnable(adaptiveHeightView, (byte) 3));
                                } else {
                                    adaptiveHeightView.requestLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (tabPagerHolder.skipSelection) {
            return;
        }
        TabLayoutWrapper tabLayoutWrapper = tabPagerHolder.tabLayout;
        tabLayoutWrapper.getClass();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        // On idle, the adaptive view settles on the current item with no fractional offset.
        if (state == 0) {
            TabPagerHolder tabPagerHolder = this.holder;
            int currentItem = tabPagerHolder.pager.getCurrentItem();
            AdaptiveHeightView adaptiveHeightView = tabPagerHolder.adaptiveView;
            PageMeasurer pageMeasurer = tabPagerHolder.measurer;
            if (pageMeasurer != null && adaptiveHeightView != null) {
                ((OffsetMeasurer) pageMeasurer).applyOffset(currentItem, 0.0f);
                adaptiveHeightView.requestLayout();
            }
            // skipSelection suppresses tab syncing for one gesture and is cleared on idle.
            if (!tabPagerHolder.skipSelection) {
                TabLayoutWrapper tabLayoutWrapper = tabPagerHolder.tabLayout;
                // Selects the tab for the current item only if another tab is selected. A missing
                // tab is skipped, and an unattached one logs a warning.
                if (tabLayoutWrapper.getSelectedTabPosition() != currentItem) {
                    PagerTab tab = (PagerTab) tabLayoutWrapper.tabs.get(currentItem);
                    if (tab != null) {
                        TabLayoutWrapper tabLayoutWrapper2 = tab.parent;
                        if (tabLayoutWrapper2 == null) {
                            Logger.warn("Tab not attached to a TabLayout");
                            return;
                        }
                        tabLayoutWrapper2.selectTab(tab, true);
                    }
                }
            }
            tabPagerHolder.skipSelection = false;
        }
    }
}
