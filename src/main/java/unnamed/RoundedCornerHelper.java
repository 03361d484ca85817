/*
 * Works out a corner radius for a view from the display's rounded corners, caching it after the
 * first call, and builds an animator that brings the base view back to unit scale and zero
 * translation. Only a view at the very top of the screen on API level 31 or later gets a non-zero
 * radius.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

public final class RoundedCornerHelper extends ViewAnimationConfig {
    public Integer cachedRadius;
    public final float maxCornerRadius;
    public final float minCornerRadius;
    public float scale;
    public Rect rootBounds;
    public Rect visibleBounds;

    public RoundedCornerHelper(View targetView) {
        super(targetView);
        Resources resources = targetView.getResources();
        // Both radii come from dimension resources and are read once here; getDimension returns
        // pixels for the current display metrics.
        maxCornerRadius = resources.getDimension(2131165503);
        minCornerRadius = resources.getDimension(2131165502);
    }

    public final AnimatorSet createScaleAnimator(View targetView) {
        // All four animators target the view field from the base class, and targetView goes only
        // to the listener; each has just an end value, so it starts from the property's current
        // value.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0.0f);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, translateX, translateY);
        animatorSet.addListener(new ViewAnimationListener(targetView, (byte) 0));
        return animatorSet;
    }

    public final int getCornerRadius() {
        Integer cached = cachedRadius;
        if (cached == null) {
            // The result is cached even when it is 0, so a view first measured away from the top
            // keeps radius 0 after it moves. Example: top-left 40, top-right 40, bottom-left 60
            // and no bottom-right corner give max(40, max(60, 0)) = 60.
            int rounded = 0;
            int[] locationArr = new int[2];
            View view = this.view;
            view.getLocationOnScreen(locationArr);
            // Only a view at the top of the screen takes the display's corner radius.
            if (locationArr[1] == 0 && Build.VERSION.SDK_INT >= 31) {
                WindowInsets windowInsets = view.getRootWindowInsets();
                if (windowInsets != null) {
                    RoundedCorner topLeft = windowInsets.getRoundedCorner(0);
                    int topLeftRadius = topLeft != null ? topLeft.getRadius() : 0;
                    RoundedCorner topRight = windowInsets.getRoundedCorner(1);
                    int topMax = Math.max(topLeftRadius, topRight != null ? topRight.getRadius() : 0);
                    RoundedCorner bottomLeft = windowInsets.getRoundedCorner(3);
                    int bottomLeftRadius = bottomLeft != null ? bottomLeft.getRadius() : 0;
                    RoundedCorner bottomRight = windowInsets.getRoundedCorner(2);
                    int bottomRightRadius = bottomRight != null ? bottomRight.getRadius() : 0;
                    rounded = Math.max(topMax, Math.max(bottomLeftRadius, bottomRightRadius));
                }
            }
            cached = rounded;
            cachedRadius = cached;
        }
        return cached;
    }
}
