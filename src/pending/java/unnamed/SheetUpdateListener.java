package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Applies each animated sheet height: the container takes the new height and is shifted down by
 * the height it lacks from the maximum, as a drag does. kind is the variant the caller asked for
 * (1 for the sheet height animation).
 */
public final class SheetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SheetTouchBehavior owner;
    public final ViewGroup.LayoutParams layoutParams;
    public final byte kind;

    public SheetUpdateListener(SheetTouchBehavior owner, ViewGroup.LayoutParams layoutParams, byte kind) {
        this.owner = owner;
        this.layoutParams = layoutParams;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        this.layoutParams.height = height;
        this.owner.container.setLayoutParams(this.layoutParams);
        this.owner.container.setTranslationY((float) (this.owner.maxHeight - height));
    }
}
