/*
 * Keeps the floating item position of a layout manager in step with the adapter that layout
 * manager shows. The layout manager assigns the adapter and registers adapterDataObserver on it;
 * after any data change the observer scans the adapter for its first floating position, writes it
 * into the layout manager's floating state and marks it for refresh. The floating view itself is
 * rebuilt later, during the next layout pass.
 */
package com.yandex.suggest.richview.view.floating;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Bridge between RV and FLM.
 * This class handles all the interactions with the source RV adapter, so the FLM stays only as
 * the FLM. See {@link #adapter}.
 */
class FloatingItemPositionNotifier<T extends RecyclerView.Adapter & HasFloatingViewHolder> {

    /**
     * Assigned by the layout manager when it observes an adapter; null when no adapter, or one
     * without floating support, is observed.
     */
    public T adapter;
    public final Listener listener;
    public final RecyclerView.AdapterDataObserver adapterDataObserver;

    public FloatingItemPositionNotifier(Listener listener) {
        this.listener = listener;
        adapterDataObserver = new InnerAdapterDataObserver();
    }

    public class InnerAdapterDataObserver extends RecyclerView.AdapterDataObserver {
        public final void updateFloatingPosition() {

            // Stays -1 when there is no adapter or no item is floating, which the layout manager
            // reads as no floating view.
            int position = -1;

            final T adapter = FloatingItemPositionNotifier.this.adapter;

            if (adapter != null) {
                // Only the first floating item is used, e.g. with items 3 and 7 floating the
                // position becomes 3.
                for (int i = 0, count = adapter.getItemCount(); i < count; ++i) {
                    if (adapter.isFloating(i)) {
                        position = i;
                        break;
                    }
                }
            }

            // The listener must be a FloatingLayoutManagerListener, otherwise this cast throws
            // ClassCastException.
            final FloatingLayoutManager layoutManager = ((FloatingLayoutManagerListener) listener).layoutManager;
            layoutManager.floatingState.position = position;
            // Setting this flag makes the next onLayoutChildren drop the current floating view and
            // create one for the new position.
            layoutManager.needsRefresh = true;
        }

        /**
         * Every callback runs the same full rescan, ignoring the reported range.
         */
        @Override
        public void onChanged() {
            updateFloatingPosition();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateFloatingPosition();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            updateFloatingPosition();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateFloatingPosition();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateFloatingPosition();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateFloatingPosition();
        }
    }

    public interface Listener {
    }

}
