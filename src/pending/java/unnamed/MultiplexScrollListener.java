/*
 * One scroll listener class shared by several unrelated targets. The kind byte chosen at
 * construction decides which branch runs and which type target is cast to, so kind and target must
 * be passed in matching pairs. State changes serve kinds 3 (snap position tracking), 4 (a
 * scrolling flag) and 6 (a swipe analytics event). Scroll deltas serve kinds 0 (popup dismissal),
 * 1 (wrap-around paging), 2 (fast scroller geometry) and 5 (center item tracking); any other
 * pairing of kind and callback does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;

import kotlin.collections.CollectionsKt;
import androidx.collection.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.rvscroll.ScrollListener;

import java.util.ArrayList;
import java.util.Iterator;

import ru.yandex.translate.core.TranslateApp;

public final class MultiplexScrollListener extends ScrollListener {
    /**
     * Each handled value belongs to exactly one of the two callbacks.
     */
    public final byte kind;
    /**
     * Cast per kind to SnapPositionWatcher, ScrollStateHolder, UsageTracker, ScrollDismissPopup,
     * PagerContainer, FastScroller or CenterItemTracker.
     */
    public final Object target;

    public MultiplexScrollListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(int state) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 3:
                // Only state 0 triggers a lookup; other states leave the stored snap position
                // alone.
                if (state == 0) {
                    CenterX centerX = ((SnapPositionWatcher) target).snapHelper;
                    LayoutManager layoutManager = ((SnapPositionWatcher) target).recyclerView.getLayoutManager();
                    int position;

                    // -1 means there is no snap item; it is used when the list has no layout
                    // manager or the snap helper finds no view.
                    if (layoutManager == null) {
                        position = -1;
                    } else {
                        View view = centerX.findSnapView(layoutManager);

                        if (view == null) {
                            position = -1;
                        } else {
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                            int absoluteAdapterPosition = layoutParams.getAbsoluteAdapterPosition();
                            position = absoluteAdapterPosition;
                        }
                    }

                    // The listener is told before snapPosition is updated, so during the call the
                    // field still holds the old value. Because -1 counts as a position, losing the
                    // snap view also notifies. For example, with 2 stored, settling on 3 notifies
                    // and stores 3, and settling on 3 again does nothing.
                    if (((SnapPositionWatcher) target).snapPosition != position) {
                        ((SnapPositionWatcher) target).listener.onSnapPositionChanged();
                        ((SnapPositionWatcher) target).snapPosition = position;
                        return;
                    }
                }
                break;
            case 4:
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) target;
                boolean scrolling;

                // Any non-zero state counts as scrolling, so the flag goes back to false only on
                // state 0.
                if (state == 0) {
                    scrolling = false;
                } else {
                    scrolling = true;
                }

                scrollStateHolder.setScrolling(scrolling);
                break;
            case 6:
                // Only state 2 is reported: each change to that state sends one stories_feed_swipe
                // event carrying the reporter's ucid and the app's session id.
                if (state == 2) {
                    StatsReporter reporter = ((UsageTracker) target).storiesFeed.reporter;
                    int size = 0;
                    ArrayMap params = JsonHelper.createParams(reporter, size);

                    AbuseHttpController abuseHttpController = reporter.abuseHttpController;
                    String ucid = abuseHttpController.getUcid();
                    params.put("ucid", ucid);
                    String sessionId = TranslateApp.sessionId;
                    JsonHelper.reportEvent(params, "sid", sessionId, "stories_feed_swipe", params);
                }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Any scroll dismisses the popup.
                ((ScrollDismissPopup) target).popup.dismiss();
                break;
            case 1:
                // Expects the list to use a LinearLayoutManager; a pager without an adapter counts
                // as zero items.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Adapter2 adapter = ((PagerContainer) target).getViewPager().getAdapter();
                int itemCount;

                if (adapter == null) {
                    itemCount = 0;
                } else {
                    itemCount = adapter.getItemCount();
                }

                // These positions feed the check below. With 10 items, scrolling forward (dx > 0)
                // while endPosition is 8 or more calls c1(2), and scrolling back (dx < 0) while
                // startPosition is 1 or less calls c1(7). A position near an edge with the
                // opposite direction is left alone.
                int endPosition = linearLayoutManager.p1();
                int startPosition = linearLayoutManager.r1();

                // Jumps between the ends of the list so that paging appears endless.
                if (endPosition >= itemCount - 2 && dx > 0) {
                    recyclerView.c1(2);
                } else if (startPosition <= 1 && dx < 0) {
                    recyclerView.c1(itemCount - 3);
                }
                break;
            case 2:
                FastScroller fastScroller = (FastScroller) target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int scrollbarMinimumRange = fastScroller.scrollbarMinimumRange;
                int computeVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int verticalRangeExtent = fastScroller.recyclerViewHeight;
                boolean needHorizontal = true;
                // A vertical bar is needed only when the content is taller than the view and the
                // view height is at least scrollbarMinimumRange. The horizontal check below does
                // the same with widths.
                fastScroller.needVerticalScrollbar = computeVerticalScrollRange - verticalRangeExtent > 0 && verticalRangeExtent >= scrollbarMinimumRange;
                int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int horizontalRangeExtent = fastScroller.recyclerViewWidth;

                if (computeHorizontalScrollRange - horizontalRangeExtent <= 0 ||
                        horizontalRangeExtent < scrollbarMinimumRange) needHorizontal = false;

                fastScroller.needHorizontalScrollbar = needHorizontal;

                // When neither bar is needed, the scroller is set to state 0 if it is not already
                // there, and the thumb geometry is not recomputed.
                if (!fastScroller.needVerticalScrollbar && !needHorizontal) {
                    if (fastScroller.state != 0) fastScroller.setState(0);
                    return;
                }

                if (fastScroller.needVerticalScrollbar) {
                    // Thumb center = (offset + extent/2) * extent / range, and thumb size = extent
                    // * extent / range capped at extent. For example, height 1000, range 4000 and
                    // offset 1500 give center (1500+500)*1000/4000 = 500 and height min(1000, 250)
                    // = 250.
                    float verticalExtent = (float) verticalRangeExtent;
                    float verticalOffset = (float) computeVerticalScrollOffset;
                    fastScroller.verticalThumbCenterY = (int) (((verticalOffset + (verticalExtent / 2.0f)) * verticalExtent)
                            / (float) computeVerticalScrollRange);
                    fastScroller.verticalThumbHeight = Math.min(verticalRangeExtent,
                            verticalRangeExtent * verticalRangeExtent / computeVerticalScrollRange);
                }

                if (fastScroller.needHorizontalScrollbar) {
                    float horizontalExtent = (float) horizontalRangeExtent;
                    float horizontalOffset = (float) computeHorizontalScrollOffset;
                    fastScroller.horizontalThumbCenterX = (int) (((horizontalOffset + (horizontalExtent / 2.0f)) * horizontalExtent)
                            / (float) computeHorizontalScrollRange);
                    fastScroller.horizontalThumbWidth = Math.min(horizontalRangeExtent,
                            horizontalRangeExtent * horizontalRangeExtent / computeHorizontalScrollRange);
                }

                int scrollerState = fastScroller.state;

                // Only states 0 and 1 are moved to 1; any other state is kept as it is.
                if (scrollerState == 0 || scrollerState == 1) fastScroller.setState(1);
                break;
            case 5:
                CenterItemTracker tracker = (CenterItemTracker) target;
                int left = recyclerView.getLeft();
                int right = recyclerView.getRight();
                // Collects every child currently attached to the list, in child index order.
                IntProgression range = RangesKt.until(0, recyclerView.getChildCount());
                ArrayList views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();

                while (iterator.hasNext()) {
                    int nextInt = ((gx7) iterator).nextInt();
                    views.add(recyclerView.getChildAt(nextInt));
                }

                // Picks the child whose center lies closest to the center of the list.
                Iterator iterator2 = views.iterator();
                Object closest;

                // With no children, closest stays null; a single child is chosen without measuring
                // any distance.
                if (!iterator2.hasNext()) {
                    closest = null;
                } else {
                    Object next = iterator2.next();

                    if (iterator2.hasNext()) {
                        View view = (View) next;
                        int left2 = view.getLeft();
                        int right2 = view.getRight();
                        // The target center comes from the list's own left and right; each child's
                        // center is compared against it.
                        int center = (left + right) / 2;
                        int viewCenter = ((left2 + right2) / 2);
                        int minDistance = Math.abs(center - viewCenter);

                        do {
                            Object next2 = iterator2.next();
                            View view2 = (View) next2;
                            int left3 = view2.getLeft();
                            int right3 = view2.getRight();
                            int childCenter = (left3 + right3) / 2;
                            int distance = Math.abs(center - childCenter);

                            // The strict comparison keeps the earlier child on ties, so distances
                            // 30, 10, 10 pick the second child.
                            if (minDistance > distance) {
                                next = next2;
                                minDistance = distance;
                            }
                        } while (iterator2.hasNext());
                    }

                    closest = next;
                }

                View closestView = (View) closest;

                // Skipped when no child was found or the list has no layout manager.
                if (closestView != null && recyclerView.getLayoutManager() != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) closestView.getLayoutParams();
                    int absoluteAdapterPosition = layoutParams.getAbsoluteAdapterPosition();

                    // The callback fires only when the position differs from the stored one and a
                    // callback is set; the new position is stored either way.
                    if (tracker.centerPosition != absoluteAdapterPosition) {
                        ActionDispatcher3 callback = tracker.onCenterItemChanged;

                        if (callback != null) {
                            callback.invoke(absoluteAdapterPosition);
                        }
                    }

                    tracker.centerPosition = absoluteAdapterPosition;
                }
                break;
            default:
                break;
        }
    }
}
