/*
 * Chooses an insets-animation implementation by API level: from API 30 it wraps the platform
 * animation and callback, and below that it uses ViewAnimationHelper.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

public final class InsetsAnimationCompat {
    public InsetsAnimationImpl impl;

    public InsetsAnimationCompat(int types, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new PlatformInsetsAnimation(WindowInsetsHelper.createAnimation(types, interpolator, durationMillis));
        } else {
            this.impl = new ViewAnimationHelper(types, interpolator, durationMillis);
        }
    }

    public static void setInsetsAnimationCallback(View view, InsetsAnimationCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            // A null callback clears the platform listener rather than being wrapped.
            view.setWindowInsetsAnimationCallback(callback != null ? new PlatformCallbackProxy(callback) : null);
        } else {
            ViewAnimationHelper.setInsetsListener(view, callback);
        }
    }
}
