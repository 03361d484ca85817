/*
 * Extends a linear layout manager so that the floating adapter item also appears as an extra child
 * pinned to the top or bottom edge, and slides over its own list row while that row is visible.
 * The position notifier reports the floating position and raises needsRefresh; the next real
 * onLayoutChildren then builds the pinned view, places it with the helper, and onLayoutCompleted
 * and vertical scrolling update its translation and mode. Around every call into the base class
 * that measures, scrolls or scans children, the pinned view is detached first and reattached
 * afterwards, so the base class works only with regular list items.
 */
package com.yandex.suggest.richview.view.floating;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.richview.adapters.recycler.BaseSuggestViewHolderContainer;

public class FloatingLayoutManager extends LinearLayoutManager {

    /**
     * Saved by onLayoutChildren so that observeAdapter can recycle the floating view outside a
     * layout pass; cleared on detach from the window.
     */
    public RecyclerView.Recycler recycler;
    public RecyclerView recyclerView;
    /**
     * Shared with the position notifier, which writes the position; this class writes the mode and
     * translation.
     */
    public final FloatingViewState floatingState;
    /**
     * Pinned child taken from the recycler for the floating position; null when there is none.
     */
    public View floatingView;
    public FloatingViewHolder floatingViewHolder;
    public final FloatingItemPositionNotifier<?> positionNotifier;
    // This state is needed when the items are changed but the adapter is the same.
    public boolean needsRefresh;
    public final FloatingLayoutHelper floatingHelper;


    public FloatingLayoutManager(Context context, SuggestsAttrsProvider attrsProvider) {
        super(context);
        this.floatingState = new FloatingViewState();
        this.floatingHelper = new FloatingLayoutHelper(this, attrsProvider);
        this.positionNotifier = new FloatingItemPositionNotifier<>(new FloatingLayoutManagerListener(this));
    }

    public final void attachFloatingView() {
        final View floatingView = this.floatingView;

        if (floatingView != null) {
            // Index -1 appends, so the floating view is always the last child, which
            // updateFloatingViewState depends on.
            attachView(floatingView, -1);
        }
    }

    public final void detachFloatingView() {
        final View floatingView = this.floatingView;

        if (floatingView != null) {

            detachView(floatingView);
        }
    }

    /**
     * Undoes everything onLayoutChildren did to the floating view: its translation, its ignored
     * status and its membership as a child. With a null recycler the view is not removed, but both
     * references are still cleared.
     */
    public final void resetFloatingView(RecyclerView.Recycler recycler) {
        final View floatingView = this.floatingView;

        if (floatingView == null) {
            return;
        }

        floatingView.setTranslationY(0);

        stopIgnoringView(floatingView);

        if (recycler != null) {
            removeAndRecycleView(floatingView, recycler);
        }

        this.floatingView = null;
        floatingViewHolder = null;
    }

    /**
     * Moves the data observer from the old adapter to the new one and recomputes the floating
     * position at once, which also sets needsRefresh. The current floating view is dropped first,
     * since it came from the previous adapter.
     */
    public final void observeAdapter(RecyclerView.Adapter adapter) {
        resetFloatingView(recycler);
        final FloatingItemPositionNotifier notifier = positionNotifier;
        // Only adapters that can tell floating positions are observed.
        if (!(adapter instanceof HasFloatingViewHolder)) {
            adapter = null;
        }
        final RecyclerView.Adapter oldAdapter = notifier.adapter;
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(notifier.adapterDataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(notifier.adapterDataObserver);
        }
        notifier.adapter = adapter;
        ((FloatingItemPositionNotifier.InnerAdapterDataObserver) notifier.adapterDataObserver).updateFloatingPosition();
    }

    @Override
    public void getDecoratedBoundsWithMargins(View child, Rect out) {
        // For the floating view, out is returned unchanged, so its pinned bounds are never
        // reported as item bounds.
        if (child == floatingView) {
            return;
        }

        super.getDecoratedBoundsWithMargins(child, out);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        final int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        attachFloatingView();
        return scrolled;
    }

    /**
     * Finds the list row holding the floating position and lets the edge helper derive translation
     * and mode from it; when that row is not among the children, the floating view stays at its
     * pinned spot with mode 1.
     */
    public final void updateFloatingViewState() {

        final View floatingView = this.floatingView;

        if (floatingView == null || floatingViewHolder == null) {
            return;
        }

        View below = null;

        //Находит вьюшку под плавающей
        if (floatingView != null) {
            int belowPosition = floatingState.position;
            // The floating view is the last child, so it is left out of the count of regular rows.
            int belowChildCount = getChildCount() - 1;
            if (belowChildCount > 0) {
                // Most of the time, the visible children are layout-ed in the same order as data-set,
                // so we can easily calc the layout idx below by taking the layout idx of the 1st visible view
                int belowIdx = belowPosition - getPosition(getChildAt(0));
                if (belowIdx >= 0 && belowIdx < belowChildCount) {
                    // But with some layout custom implementations, like with stacking or cascading, this
                    // may not be true, so we need to 'verify' whether we can found the correct view below
                    final View belowView = getChildAt(belowIdx);
                    final int belowViewPosition = getPosition(belowView);
                    if (belowViewPosition == belowPosition) {
                        below = belowView;
                    }
                }
            }
        }

        // Position floating view on top of the one which is below.
        final FloatingLayoutHelper floatingHelper = this.floatingHelper;
        final FloatingViewState floatingState = this.floatingState;

        final View anchorView = below;

        if (anchorView != null) {
            // Omnibox position 2 selects top anchoring; any other value selects bottom anchoring.
            final FloatingLayoutHelper.OmniboxAnchorLayoutHelper layoutHelper = floatingHelper.attrsProvider.getOmniboxPosition() == 2
                ? floatingHelper.topAnchorHelper
                : floatingHelper.bottomAnchorHelper;
            layoutHelper.updateState(floatingState, this.floatingView, anchorView);
        } else {
            floatingState.mode = 1;
            floatingState.translationY = 0;
        }

        // Translate.
        this.floatingView.setTranslationY(this.floatingState.translationY);

        // Update holder.
        floatingViewHolder.setMode(this.floatingState.mode);
    }

    @Override
    public void scrollToPosition(int position) {
        detachFloatingView();
        super.scrollToPosition(position);
        attachFloatingView();
    }

    // GUESS: this is the vertical scroll (the list is vertical and the floating view must follow it).
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        // The base class scrolls, adds and recycles regular rows while the floating view is
        // detached, so it is neither moved nor recycled.
        final int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        attachFloatingView();
        // V. critical, translates floating view
        updateFloatingViewState();
        return scrolled;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        detachFloatingView();
        final PointF pointF = super.computeScrollVectorForPosition(targetPosition);
        attachFloatingView();
        return pointF;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        // The RecyclerView is kept because onLayoutChildren needs it to look up the floating
        // view's holder.
        this.recyclerView = recyclerView;
        observeAdapter(recyclerView.getAdapter());
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView) {
        // Unobserving runs before the recycler is cleared, so the floating view can still be
        // recycled.
        observeAdapter(null);
        recycler = null;
        this.recyclerView = null;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        detachFloatingView();
        final int offset = super.computeHorizontalScrollOffset(state);
        attachFloatingView();
        return offset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        detachFloatingView();
        final int extent = super.computeHorizontalScrollExtent(state);
        attachFloatingView();
        return extent;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        detachFloatingView();
        final int range = super.computeHorizontalScrollRange(state);
        attachFloatingView();
        return range;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        detachFloatingView();
        final int offset = super.computeVerticalScrollOffset(state);
        attachFloatingView();
        return offset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        super.onLayoutChildren(recycler, state);
        attachFloatingView();
        // Saved on every pass so that later calls outside layout have a recycler for
        // resetFloatingView.
        this.recycler = recycler;

        // The floating view is created and placed only in real layout passes, never in pre-layout.
        if (state.isPreLayout()) {
            return;
        }

        if (needsRefresh) {
            resetFloatingView(recycler);

            final int floatingPosition = floatingState.position;

            if (floatingPosition != -1) {
                final View view = recycler.getViewForPosition(floatingPosition);

                // addView appends, keeping the floating view as the last child.
                addView(floatingView = view);

                // While ignored, the view is skipped by the base class's scrapping and recycling
                // of children.
                ignoreView(view);

                final RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    throw new IllegalStateException("LayoutManager must be attached!");
                }

                // The holder must be a BaseSuggestViewHolderContainer wrapping a
                // FloatingViewHolder, otherwise these casts throw.
                floatingViewHolder = (FloatingViewHolder) ((BaseSuggestViewHolderContainer) recyclerView.getChildViewHolder(floatingView)).holder;
                floatingViewHolder.setMode(1); // set begin state
            }

            // The flag is cleared even when the position is -1, so there is no view until the
            // notifier reports a new position.
            needsRefresh = false;
        }

        final View floatingView = this.floatingView;

        if (floatingView != null) {
            final FloatingLayoutHelper floatingHelper = this.floatingHelper;

            floatingHelper.layoutManager.measureChildWithMargins(floatingView, 0, 0);

            // Check is there something to anchor.
            // GUESS: nothing to anchor while the manager has no height.
            if (floatingHelper.layoutManager.getHeight() == 0) {
                // With zero height, the view is laid out into an empty rectangle at the origin.
                floatingHelper.anchorRect.setEmpty();
            } else {
                final FloatingLayoutHelper.OmniboxAnchorLayoutHelper layoutHelper = floatingHelper.attrsProvider.getOmniboxPosition() == 2
                    ? floatingHelper.topAnchorHelper
                    : floatingHelper.bottomAnchorHelper;
                // The floating view is placed against the chosen edge using its own measured size.
                layoutHelper.layoutAnchor(floatingView, floatingHelper.anchorRect);
                final int offset = floatingHelper.attrsProvider.getOmniboxOffset();
                // The offset shifts the whole rectangle, e.g. bottom anchoring with height 1000,
                // bottom padding 20 and an 80px view gives 900 to 980, and an offset of 10 gives
                // 910 to 990.
                floatingHelper.anchorRect.top += offset;
                floatingHelper.anchorRect.bottom += offset;
            }

            floatingHelper.layoutManager.layoutDecoratedWithMargins(floatingView, floatingHelper.anchorRect.left, floatingHelper.anchorRect.top, floatingHelper.anchorRect.right, floatingHelper.anchorRect.bottom);
        }
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        detachFloatingView();
        final int extent = super.computeVerticalScrollExtent(state);
        attachFloatingView();
        return extent;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // V. critical, translates floating view
        updateFloatingViewState();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        detachFloatingView();
        final int range = super.computeVerticalScrollRange(state);
        attachFloatingView();
        return range;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        detachFloatingView();
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        attachFloatingView();
    }

    // GUESS: the one two-int call of the manager that moves the list like scrollToPosition.
    @Override
    public void scrollToPositionWithOffset(int dx, int dy) {
        detachFloatingView();
        super.scrollToPositionWithOffset(dx, dy);
        attachFloatingView();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter adapter) {
        // A new adapter restarts observation and drops the current floating view.
        observeAdapter(adapter);
    }

}
