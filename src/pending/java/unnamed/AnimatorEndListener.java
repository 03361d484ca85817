/*
 * Animator listener that removes one Pair2 key from an AnimatorFinder's cache when an animation
 * stops. The kind byte picks the event: 0 reacts only to cancel, and any other value reacts only
 * to end. Start and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ AnimatorFinder finder;
    public final /* synthetic */ Pair2 item;

    public /* synthetic */ AnimatorEndListener(AnimatorFinder finder, Pair2 item, byte b) {
        this.kind = b;
        this.finder = finder;
        this.item = item;
    }

    private final void onPauseEvent(Animator animator) {
    }

    private final void onResumeEvent(Animator animator) {
    }

    private final void onStartEvent(Animator animator) {
    }

    private final void onEndEvent(Animator animator) {
    }

    private final void onCancelEvent(Animator animator) {
    }

    private final void onRepeatEvent(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // With kind 0 the entry is dropped on cancel; because onAnimationEnd returns early for 0,
        // an animation that finishes normally leaves the entry in the cache.
        switch (this.kind) {
            case 0:
                AnimatorFinder animatorFinder = this.finder;
                Pair2 pair2 = this.item;
                animatorFinder.cache.remove(pair2);
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Any nonzero kind clears the entry at end. Android also calls onAnimationEnd after a
        // cancel, so this kind removes the entry in both cases.
        switch (this.kind) {
            case 0:
                return;
            default:
                AnimatorFinder animatorFinder = this.finder;
                Pair2 pair2 = this.item;
                animatorFinder.cache.remove(pair2);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }
}
