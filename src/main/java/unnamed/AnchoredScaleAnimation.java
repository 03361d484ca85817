/*
 * A ScaleAnimation that callers freeze by setting paused; getTransformation adjusts the start time
 * and then leaves the scaling to ScaleAnimation.
 */
package unnamed;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

public final class AnchoredScaleAnimation extends ScaleAnimation {
  public long pauseOffset;
  public boolean paused;

  // While paused, the start time is shifted so the animation stays at its current progress.
  @Override
  public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
    // The first paused frame records how far into the animation it is: start 1000 and now 1300
    // give an offset of 300.
    if (this.paused && this.pauseOffset == 0L) {
      this.pauseOffset = currentTime - getStartTime();
    }
    if (this.paused) {
      // A later frame at 1500 sets the start to 1200, so ScaleAnimation still sees 300 ms elapsed.
      setStartTime(currentTime - this.pauseOffset);
    }
    return super.getTransformation(currentTime, transformation, scale);
  }

  public AnchoredScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
    super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
  }
}
