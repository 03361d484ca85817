package unnamed;

import android.animation.ValueAnimator;

/**
 * Moves the dragged container to each animated translation while it settles back after a
 * release. kind is the variant the caller asked for (1 for the drag-dismiss container).
 */
public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragDismissTouchListener owner;
    public final byte kind;

    public TranslationUpdateListener(DragDismissTouchListener owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.owner.container.setTranslationY((Float) animation.getAnimatedValue());
    }
}
