/*
 * Base for view animations that reads its timing from the view's theme. It resolves an
 * interpolator that defaults to a PathInterpolator(0, 0, 0, 1) curve, plus show, hide and quick
 * durations that default to 300, 150 and 100 ms. frameEvent starts as null.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class ViewAnimationConfig {
  public final View view;
  public BackEventCompat frameEvent;

  public final int hideDuration;
  public final int showDuration;
  public final int quickDuration;
  public final TimeInterpolator interpolator;

  public ViewAnimationConfig(View view) {
    this.view = view;
    Context context = view.getContext();
    // Theme attributes are resolved once, here in the constructor, so a later theme change does
    // not alter these values.
    interpolator = com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context,
        2130969565,
        new PathInterpolator(0f, 0f, 0f, 1f));
    showDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, 2130969548, 300);
    hideDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, 2130969553, 150);
    quickDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, 2130969552, 100);
  }
}
