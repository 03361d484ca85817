/*
 * Computes where the floating view sits and how it is shifted for one of two anchoring edges, top
 * or bottom. layoutAnchor places a view flush against the layout manager's top or bottom padding,
 * and updateState compares the floating view with the list item it mirrors to set the floating
 * state's mode and vertical translation. The layout manager chooses between the top and bottom
 * helper and reuses anchorRect as the output rectangle.
 */
package com.yandex.suggest.richview.view.floating;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.SuggestsAttrsProvider;

final class FloatingLayoutHelper {

    public final RecyclerView.LayoutManager layoutManager;
    public final SuggestsAttrsProvider attrsProvider;
    public final OmniboxAnchorLayoutHelperBottom bottomAnchorHelper;
    public final OmniboxAnchorLayoutHelperTop topAnchorHelper;

    /**
     * Scratch rectangle that the layout manager fills on each layout pass and then uses to place
     * the floating view.
     */
    public final Rect anchorRect;

    public FloatingLayoutHelper(RecyclerView.LayoutManager layoutManager, SuggestsAttrsProvider attrsProvider) {
        this.layoutManager = layoutManager;
        this.attrsProvider = attrsProvider;
        this.bottomAnchorHelper = new OmniboxAnchorLayoutHelperBottom(layoutManager);
        this.topAnchorHelper = new OmniboxAnchorLayoutHelperTop(layoutManager);
        this.anchorRect = new Rect();
    }

    public interface OmniboxAnchorLayoutHelper {
        void layoutAnchor(@NonNull View anchorView, @NonNull Rect result);

        void updateState(FloatingViewState state, View floatingView, View anchorView);
    }

    public static class OmniboxAnchorLayoutHelperTop implements OmniboxAnchorLayoutHelper {

        public final RecyclerView.LayoutManager layoutManager;

        public OmniboxAnchorLayoutHelperTop(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void layoutAnchor(@NonNull View anchorView, @NonNull Rect result) {
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) anchorView.getLayoutParams();
            // Width and height include both the decorations and the margins, so the rectangle
            // covers the view's full footprint.
            final int viewWidth = layoutManager.getDecoratedMeasuredWidth(anchorView) + lp.leftMargin + lp.rightMargin;
            final int viewHeight = layoutManager.getDecoratedMeasuredHeight(anchorView) + lp.topMargin + lp.bottomMargin;
            // Pins the view to the top-left corner inside the padding.
            result.left = layoutManager.getPaddingLeft();
            result.right = result.left + viewWidth;
            result.top = layoutManager.getPaddingTop();
            result.bottom = result.top + viewHeight;
        }

        @Override
        public void updateState(FloatingViewState state, View floatingView, View anchorView) {

            // A negative difference means the list item sits below the pinned spot, e.g. floating
            // top 0 and item top 40 give -40, so the floating view is moved down 40 to cover it.
            final int difference = floatingView.getTop() - anchorView.getTop();

            if (difference >= 0) {
                // Mode is 0 when the tops coincide and 1 when the list item has moved above the
                // pinned spot; in either case there is no translation.
                state.mode = difference == 0 ? 0 : 1;
                state.translationY = 0;
            } else {
                state.mode = 0;
                state.translationY = -difference;
            }
        }

    }

    public static class OmniboxAnchorLayoutHelperBottom implements OmniboxAnchorLayoutHelper {

        public final RecyclerView.LayoutManager layoutManager;

        public OmniboxAnchorLayoutHelperBottom(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void layoutAnchor(@NonNull View anchorView, @NonNull Rect result) {
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) anchorView.getLayoutParams();
            final int viewWidth = layoutManager.getDecoratedMeasuredWidth(anchorView) + lp.leftMargin + lp.rightMargin;
            final int viewHeight = layoutManager.getDecoratedMeasuredHeight(anchorView) + lp.topMargin + lp.bottomMargin;
            result.left = layoutManager.getPaddingLeft();
            result.right = result.left + viewWidth;
            // Pins the view to the bottom edge inside the padding; the top is derived from the
            // height.
            result.bottom = layoutManager.getHeight() - layoutManager.getPaddingBottom();
            result.top = result.bottom - viewHeight;
        }

        @Override
        public void updateState(FloatingViewState state, View floatingView, View anchorView) {

            // A negative difference means the list item ends above the pinned spot, e.g. floating
            // bottom 800 and item bottom 760 give -40, so the floating view is moved up 40.
            final int difference = anchorView.getBottom() - floatingView.getBottom();

            if (difference >= 0) {
                state.mode = difference == 0 ? 0 : 1;
                state.translationY = 0;
            } else {
                state.mode = 0;
                state.translationY = difference;
            }
        }

    }

}
