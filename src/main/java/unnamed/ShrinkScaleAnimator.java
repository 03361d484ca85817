/*
 * Shrinks a view by two fixed dimension amounts as a progress fraction moves, and builds an
 * animator that brings it back to full size. applyProgress scales the view toward its bottom edge
 * and counter-scales each direct child along Y. buildScaleAnimator animates the view's X and Y
 * scale, and each child's Y scale, back to 1 with fast-out-slow-in easing.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ShrinkScaleAnimator extends ViewAnimationConfig {

  public final float shrinkX;
  public final float shrinkY;

  public final AnimatorSet buildScaleAnimator() {
    AnimatorSet setAnimation = new AnimatorSet();
    setAnimation.playTogether(
        ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0F),
        ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0F)
    );
    if (this.view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) this.view;
      for (int i = 0; i < viewGroup.getChildCount(); ++i) {
        View childView = viewGroup.getChildAt(i);
        setAnimation.playTogether(ObjectAnimator.ofFloat(childView, View.SCALE_Y, 1.0F));
      }
    }

    setAnimation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
    return setAnimation;
  }

  public final void applyProgress(final float fraction) {
    float progress = this.interpolator.getInterpolation(fraction);
    float viewWidth = (float) this.view.getWidth();
    float viewHeight = (float) this.view.getHeight();
    // A view that has not been laid out yet has zero size, and returning here avoids dividing by
    // it.
    if (viewWidth <= 0.0F || viewHeight <= 0.0F) {
      return;
    }
    // The shrink amounts become fractions of the current size. For example, width 200 and shrinkX
    // 20 give 0.1; at eased progress 0.5 the lerp gives 0.05, so scaleX is 0.95.
    float shrinkRatioX = shrinkX / viewWidth;
    float shrinkRatioY = shrinkY / viewHeight;
    float interpX = com.google.android.material.animation.AnimationUtils.lerp(0.0F, shrinkRatioX, progress);
    float interpY = com.google.android.material.animation.AnimationUtils.lerp(0.0F, shrinkRatioY, progress);
    float scaleX = 1.0F - interpX;
    float scaleY = 1.0F - interpY;

    this.view.setScaleX(scaleX);
    // With the pivot at the bottom edge, the bottom stays fixed while the top moves down as Y
    // shrinks.
    this.view.setPivotY(viewHeight);
    this.view.setScaleY(scaleY);
    if (this.view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) this.view;
      for (int i = 0; i < viewGroup.getChildCount(); ++i) {
        View child = viewGroup.getChildAt(i);
        // Pivot at the parent's top edge so children stay visually unscaled along Y
        child.setPivotY((float) (-child.getTop()));
        // Each child's Y scale is scaleX / scaleY, so its total Y scale equals the parent's X
        // scale. With scaleX 0.95 and scaleY 0.9 the child gets about 1.056, and 0.9 × 1.056 ≈
        // 0.95, which keeps the child's proportions.
        child.setScaleY(scaleY != 0.0F ? scaleX / scaleY : 1.0F);
      }
    }
  }

  public ShrinkScaleAnimator(final View view) {
    super(view);
    Resources resources = view.getResources();
    // Both dimensions are read once, in pixels, when the object is built.
    this.shrinkX = resources.getDimension(2131165500);
    this.shrinkY = resources.getDimension(2131165501);
  }
}
