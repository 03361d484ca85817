/*
 * Runs when a card swipe animation ends. It tells the swipe deck the swipe is finished and resets
 * the status binding's style. If a current item exists, it notifies the change registry, reports
 * the swipe through Metrica and adds the item to the approved or rejected list with its counter.
 * It clears the owner's isAnimating flag on both paths.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;

public final class SwipeAnimationEndListener extends AnimatorListenerAdapter {
    public final boolean isApproved;
    public final boolean isSuper;

    public final SwipeCardController owner;

    public SwipeAnimationEndListener(SwipeCardController owner, boolean isApproved, boolean isSuper) {
        this.owner = owner;
        this.isApproved = isApproved;
        this.isSuper = isSuper;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SwipeCardController owner = this.owner;
        // currentItem is read when the animation ends, and is cast to EventInfo only inside the
        // branches.
        Object currentItem = owner.currentItem;
        SwipeDeckBinding swipeDeck = owner.swipeDeck;
        boolean isSuper = this.isSuper;
        if (this.isApproved) {
            swipeDeck.onSwipeFinished();
            // The StatusBinding is taken from the payload of the fling listener holder kept on the
            // adapter view. Each cast throws ClassCastException if the type differs.
            StatusBinding binding = (StatusBinding) ((FlingListenerHolder) ((SwipeFlingAdapterView) swipeDeck.adapterView).h).payload;
            binding.applyNeutralStyle();
            EventInfo record = (EventInfo) currentItem;
            if (record != null) {
                CacheIndexStore store = (CacheIndexStore) binding.presenter;
                ((ChangeRegistry) ((SwipeCardsObserver) store.updater).registry).notifyChanged();
                // The first argument is the opposite of isApproved, so approved swipes report
                // false and rejected ones report true.
                Metrica.reportSwipe(false, isSuper);
                SwipeCounters counters = (SwipeCounters) store.key;
                ((ArrayList) counters.approvedRecords).add(record);
                ++counters.approvedCount;
            }
        } else {
            swipeDeck.onSwipeFinished();
            StatusBinding binding = (StatusBinding) ((FlingListenerHolder) ((SwipeFlingAdapterView) swipeDeck.adapterView).h).payload;
            binding.applyNeutralStyle();
            EventInfo record = (EventInfo) currentItem;
            if (record != null) {
                CacheIndexStore store = (CacheIndexStore) binding.presenter;
                ((ChangeRegistry) ((SwipeCardsObserver) store.updater).registry).notifyChanged();
                Metrica.reportSwipe(true, isSuper);
                SwipeCounters counters = (SwipeCounters) store.key;
                ((ArrayList) counters.rejectedRecords).add(record);
                ++counters.rejectedCount;
            }
        }

        // Cleared after either branch, even when there is no current item.
        owner.isAnimating = false;
    }
}
