package com.yandex.suggest.richview.view.floating;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;

import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.richview.adapters.recycler.BaseSuggestViewHolderContainer;

/**
 * Keeps one item view outside normal recycling. It is laid out at a fixed anchor rect and
 * translated to follow its list slot.
 */
public class FloatingLayoutManager extends LinearLayoutManager {

    public RecyclerView.Recycler recycler;
    public RecyclerView recyclerView;
    public final FloatingViewState floatingState;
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

    /**
     * Pairs with detachFloatingView. Each base-class call that walks children is wrapped in
     * detach/attach so the floating view is not treated as an ordinary child.
     */
    public final void attachFloatingView() {
        final View floatingView = this.floatingView;

        if (floatingView != null) {
            f(floatingView, -1);
        }
    }

    public final void detachFloatingView() {
        final View floatingView = this.floatingView;

        if (floatingView != null) {

            // A negative index means the view is not currently a child, so nothing is detached.
            final int floatingIdx = a.j(floatingView);

            if (floatingIdx >= 0) {
                a.c(floatingIdx);
            }
        }
    }

    public final void resetFloatingView(RecyclerView.Recycler recycler) {
        final View floatingView = this.floatingView;

        if (floatingView == null) {
            return;
        }

        // The translation is cleared so that a recycled view does not start out offset.
        floatingView.setTranslationY(0);

        final RecyclerView.ViewHolder holder = RecyclerView.q1(floatingView);
        // Clears the same bit that the layout pass sets when it takes this view out of recycling.
        holder.j &= ~0x80;
        holder.B();
        holder.j(4);

        // Without a recycler, only the references are dropped and the view is not recycled.
        if (recycler != null) {
            y0(floatingView, recycler);
        }

        this.floatingView = null;
        floatingViewHolder = null;
    }

    /**
     * Order matters. Release the old floating view, move the observer to the new adapter, then
     * recompute the position, which also sets needsRefresh.
     */
    public final void observeAdapter(RecyclerView.Adapter adapter) {
        resetFloatingView(recycler);
        final FloatingItemPositionNotifier notifier = positionNotifier;
        // Only adapters that can tell floating positions are observed.
        if (!(adapter instanceof HasFloatingViewHolder)) {
            // Adapters that cannot flag floating positions are observed as none, so the position
            // becomes -1.
            adapter = null;
        }
        final RecyclerView.Adapter oldAdapter = notifier.adapter;
        if (oldAdapter != null) {
            oldAdapter.a.unregisterObserver(notifier.adapterDataObserver);
        }
        if (adapter != null) {
            adapter.a.registerObserver(notifier.adapterDataObserver);
        }
        notifier.adapter = adapter;
        ((FloatingItemPositionNotifier.InnerAdapterDataObserver) notifier.adapterDataObserver).updateFloatingPosition();
    }

    @Override
    public void E(View child, Rect out) {
        if (child == floatingView) {
            return;
        }

        RecyclerView.t1(child, out);
    }

    @Override
    public int E0(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        final int scrolled = super.E0(dy, recycler, state);
        attachFloatingView();
        return scrolled;
    }

    public final void updateFloatingViewState() {

        final View floatingView = this.floatingView;

        if (floatingView == null || floatingViewHolder == null) {
            return;
        }

        View below = null;

        //Находит вьюшку под плавающей
        if (floatingView != null) {
            int belowPosition = floatingState.position;
            // At least two children are needed before a view below can be searched for.
            int belowChildCount = A() - 1;
            if (belowChildCount > 0) {
                // Most of the time, the visible children are layout-ed in the same order as data-set,
                // so we can easily calc the layout idx below by taking the layout idx of the 1st visible view
                int belowIdx = belowPosition - T(z(0));
                if (belowIdx >= 0 && belowIdx < belowChildCount) {
                    // But with some layout custom implementations, like with stacking or cascading, this
                    // may not be true, so we need to 'verify' whether we can found the correct view below
                    final View belowView = z(belowIdx);
                    final int belowViewPosition = T(belowView);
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

        // With no view below, the floating view stays in mode 1 with no translation.
        if (anchorView != null) {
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
    public void F0(int position) {
        detachFloatingView();
        super.F0(position);
        attachFloatingView();
    }

    @Override
    public int G0(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        final int scrolled = super.G0(dx, recycler, state);
        attachFloatingView();
        // V. critical, translates floating view
        updateFloatingViewState();
        return scrolled;
    }

    @Override
    public PointF a(int targetPosition) {
        detachFloatingView();
        final PointF pointF = super.a(targetPosition);
        attachFloatingView();
        return pointF;
    }

    @Override
    public void f0(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        observeAdapter(recyclerView.getAdapter());
    }

    @Override
    public void g0(RecyclerView recyclerView) {
        observeAdapter(null);
        // After detaching, later resets only clear fields and recycle nothing.
        recycler = null;
        this.recyclerView = null;
    }

    @Override
    public int n(RecyclerView.State state) {
        detachFloatingView();
        final int offset = V0(state);
        attachFloatingView();
        return offset;
    }

    @Override
    public int o(RecyclerView.State state) {
        detachFloatingView();
        final int extent = W0(state);
        attachFloatingView();
        return extent;
    }

    @Override
    public int p(RecyclerView.State state) {
        detachFloatingView();
        final int range = X0(state);
        attachFloatingView();
        return range;
    }

    @Override
    public int q(RecyclerView.State state) {
        detachFloatingView();
        final int offset = V0(state);
        attachFloatingView();
        return offset;
    }

    @Override
    public void q0(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        super.q0(recycler, state);
        attachFloatingView();
        // Kept so that an adapter change outside layout can still recycle the floating view.
        this.recycler = recycler;

        if (state.g) {
            return;
        }

        // The floating view is rebuilt only after the observer has flagged an adapter change.
        if (needsRefresh) {
            resetFloatingView(recycler);

            final int floatingPosition = floatingState.position;

            if (floatingPosition != -1) {
                final View view = recycler.e(floatingPosition);

                c(floatingView = view);

                // The fetched view must already be a child of this layout's parent, or an
                // IllegalArgumentException is thrown.
                if (view.getParent() != b || b.indexOfChild(view) == -1) {
                    throw new IllegalArgumentException(
                        f_2.a(b, androidx.activity.result.a_2.b("View should be fully attached to be ignored")));
                } else {
                    final RecyclerView.ViewHolder holder = RecyclerView.q1(view);
                    holder.j(0x80);
                    b.f.f(holder);
                }

                final RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    // f0 must have run first to store the RecyclerView.
                    throw new IllegalStateException("LayoutManager must be attached!");
                }

                // The holder must be a BaseSuggestViewHolderContainer that wraps a
                // FloatingViewHolder, or the cast throws.
                floatingViewHolder = (FloatingViewHolder) ((BaseSuggestViewHolderContainer) recyclerView.o1(floatingView)).suggestViewHolder;
                floatingViewHolder.setMode(1); // set begin state
            }

            needsRefresh = false;
        }

        final View floatingView = this.floatingView;

        if (floatingView != null) {
            final FloatingLayoutHelper floatingHelper = this.floatingHelper;

            floatingHelper.layoutManager.b0(floatingView);

            // Check is there something to anchor.
            if (floatingHelper.layoutManager.q == 0) {
                floatingHelper.anchorRect.setEmpty();
            } else {
                final FloatingLayoutHelper.OmniboxAnchorLayoutHelper layoutHelper = floatingHelper.attrsProvider.getOmniboxPosition() == 2
                    ? floatingHelper.topAnchorHelper
                    : floatingHelper.bottomAnchorHelper;
                layoutHelper.layoutAnchor(floatingView, floatingHelper.anchorRect);
                // The offset moves both edges so the height is kept. For example, an offset of 12
                // turns 0..48 into 12..60.
                final int offset = floatingHelper.attrsProvider.getOmniboxOffset();
                floatingHelper.anchorRect.top += offset;
                floatingHelper.anchorRect.bottom += offset;
            }

            floatingHelper.layoutManager.a0(floatingView, floatingHelper.anchorRect.left, floatingHelper.anchorRect.top, floatingHelper.anchorRect.right, floatingHelper.anchorRect.bottom);
        }
    }

    @Override
    public int r(RecyclerView.State state) {
        detachFloatingView();
        final int extent = W0(state);
        attachFloatingView();
        return extent;
    }

    @Override
    public void r0(RecyclerView.State state) {
        // Runs after layout completes so that the translation reflects final child positions.
        super.r0(state);
        // V. critical, translates floating view
        updateFloatingViewState();
    }

    @Override
    public int s(RecyclerView.State state) {
        detachFloatingView();
        final int range = X0(state);
        attachFloatingView();
        return range;
    }

    @Override
    public void s0(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        detachFloatingView();
        super.s0(recycler, state, widthSpec, heightSpec);
        attachFloatingView();
    }

    @Override
    public void t1(int dx, int dy) {
        detachFloatingView();
        super.t1(dx, dy);
        attachFloatingView();
    }

    @Override
    public void e0(RecyclerView.Adapter adapter) {
        observeAdapter(adapter);
    }

}
