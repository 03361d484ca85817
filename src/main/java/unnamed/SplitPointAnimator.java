/*
 * Merges two separate float animations into one animated point. setProgress pushes the same
 * progress into the x and y animations, stores their values in currentPoint and then notifies each
 * listener. getValue and getValueAt ignore their arguments and build the point from currentPoint,
 * but an optional LottieValueCallback for either axis can replace that axis's value, computed from
 * the axis's current keyframe.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimator extends SubscriptionHandle {

  /**
   * Holds the last raw values read from the two axis animations, as set in setProgress.
   */
  public final PointF currentPoint;
  /**
   * This point is reused for every result, so each call returns the same PointF instance, and a
   * caller that keeps a value must copy it.
   */
  public final PointF resultPoint;
  public final SubscriptionHandle xAnimatable;
  public final SubscriptionHandle yAnimatable;
  public LottieValueCallback yEvaluator;
  public LottieValueCallback xEvaluator;

  public SplitPointAnimator(final SubscriptionHandle xAnimatable, final SubscriptionHandle yAnimatable) {
    super(Collections.emptyList());

    this.currentPoint = new PointF();
    this.resultPoint = new PointF();
    this.xAnimatable = xAnimatable;
    this.yAnimatable = yAnimatable;
    this.setProgress(progress);
  }

  @Override
  public final Object getValue() {
    return this.computeValue();
  }

  @Override
  public final Object getValueAt(final Keyframe keyframe, final float progress) {
    return this.computeValue();
  }

  @Override
  public final void setProgress(final float progress) {
    // Both axes get the same progress before either value is read, so the point never mixes an old
    // x with a new y.
    this.xAnimatable.setProgress(progress);
    this.yAnimatable.setProgress(progress);
    float currentX = (Float) this.xAnimatable.getValue();
    float currentY = (Float) this.yAnimatable.getValue();

    this.currentPoint.set(currentX, currentY);

    // Listeners are notified only after currentPoint is updated, so any value they read during
    // invalidation reflects the new progress.
    for (int i = 0; i < this.listeners.size(); ++i) {
      InvalidationListener listener = (InvalidationListener) this.listeners.get(i);
      listener.onInvalidated();
    }
  }

  public final PointF computeValue() {
    Float xValue = null;
    Float yValue = null;

    if (this.xEvaluator != null) {
      // The callback gets the current keyframe's frame range, its start and end values, and the
      // axis's start, end and current progress. If there is no current keyframe, the override
      // stays null and the raw value is used.
      Keyframe currentKeyframe = this.xAnimatable.keyframes.getCurrent();
      if (currentKeyframe != null) {
        Float endFrame = currentKeyframe.endFrame;
        LottieValueCallback xEvaluator = this.xEvaluator;
        // A keyframe with no end frame passes its start frame as both frame bounds.
        xValue = (Float) xEvaluator.getValueInternal(
            currentKeyframe.startFrame,
            endFrame != null ? endFrame.floatValue() : currentKeyframe.startFrame,
            (Float) currentKeyframe.startValue,
            (Float) currentKeyframe.endValue,
            this.xAnimatable.getStartProgress(),
            this.xAnimatable.getEndProgress(),
            this.xAnimatable.progress
        );
      }
    }

    if (this.yEvaluator != null) {
      Keyframe currentKeyframe = this.yAnimatable.keyframes.getCurrent();
      if (currentKeyframe != null) {
        Float endFrame = currentKeyframe.endFrame;
        LottieValueCallback yEvaluator = this.yEvaluator;
        yValue = (Float) yEvaluator.getValueInternal(
            currentKeyframe.startFrame,
            endFrame != null ? endFrame.floatValue() : currentKeyframe.startFrame,
            (Float) currentKeyframe.startValue,
            (Float) currentKeyframe.endValue,
            this.yAnimatable.getStartProgress(),
            this.yAnimatable.getEndProgress(),
            this.yAnimatable.progress
        );
      }
    }

    // X is written first with a placeholder Y of 0, and the Y step then keeps that X. A null value
    // on either axis means there was no callback or no keyframe, so the stored raw value is used.
    if (xValue == null) {
      this.resultPoint.set(this.currentPoint.x, 0.0F);
    } else {
      this.resultPoint.set(xValue.floatValue(), 0.0F);
    }

    if (yValue == null) {
      this.resultPoint.set(this.resultPoint.x, this.currentPoint.y);
    } else {
      this.resultPoint.set(this.resultPoint.x, yValue.floatValue());
    }

    return this.resultPoint;
  }
}
