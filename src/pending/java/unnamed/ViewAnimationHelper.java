/*
 * Walks a view tree to deliver window-insets animation events to the callbacks stored on views
 * under a fixed tag. Each dispatch method calls the view's callback if one exists and then
 * recurses into ViewGroup children. A callback whose dispatchMode is 0 stops delivery to its
 * descendants. dispatchInsets passes down the insets returned by each callback, so descendants see
 * the ancestors' changes. setInsetsListener stores the callback and, when allowed, installs it as
 * the view's window-insets listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class ViewAnimationHelper extends InsetsAnimationImpl {
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR;
    public static final VariantInterpolator TYPE_HELPER;
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR;
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR;

    static {
        // The second control point's y of 1.1 makes this curve pass above 1 before settling, which
        // gives an overshoot. The other two interpolators use factor 1.5.
        OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        TYPE_HELPER = new VariantInterpolator((byte) 0);
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
        ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);
    }

    public ViewAnimationHelper(int type, Interpolator interpolator, long durationMillis) {
        super(type, interpolator, durationMillis);
    }

    public static void dispatchPrepare(View view, InsetsAnimationCompat insetsAnimationCompat) {
        // Calls onPrepare, then descends unless this callback's dispatchMode is 0.
        InsetsAnimationCallback insetsAnimationCallback = ViewAnimationHelper.getInsetsListener(view);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.onPrepare(insetsAnimationCompat);
            if (insetsAnimationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                ViewAnimationHelper.dispatchPrepare(((ViewGroup) view).getChildAt(i), insetsAnimationCompat);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsAnimationCompat insetsAnimationCompat, WindowInsetsState windowInsets, boolean isStopped) {
        // lastInsets is stored on every callback reached, even in a stopped subtree. onBegin runs
        // only while not stopped.
        InsetsAnimationCallback insetsAnimationCallback = ViewAnimationHelper.getInsetsListener(view);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.lastInsets = windowInsets;
            if (!isStopped) {
                insetsAnimationCallback.onBegin();
                // Once a callback with dispatchMode 0 is met, its descendants get lastInsets but
                // no onBegin. Siblings keep the value their parent passed in.
                isStopped = insetsAnimationCallback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                ViewAnimationHelper.dispatchProgress(((ViewGroup) view).getChildAt(i), insetsAnimationCompat, windowInsets, isStopped);
            }
        }
    }

    public static void dispatchInsets(View view, WindowInsetsState windowInsets, List runningAnimations) {
        InsetsAnimationCallback insetsAnimationCallback = ViewAnimationHelper.getInsetsListener(view);
        if (insetsAnimationCallback != null) {
            // The returned insets replace the incoming ones for this view's children.
            windowInsets = insetsAnimationCallback.onProgress(windowInsets, runningAnimations);
            if (insetsAnimationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                ViewAnimationHelper.dispatchInsets(((ViewGroup) view).getChildAt(i), windowInsets, runningAnimations);
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimationCompat insetsAnimationCompat, InsetsAnimationBounds insetsAnimationBounds) {
        // Calls onStart with the animation and bounds, then descends unless dispatchMode is 0.
        InsetsAnimationCallback insetsAnimationCallback = ViewAnimationHelper.getInsetsListener(view);
        if (insetsAnimationCallback != null) {
            insetsAnimationCallback.onStart(insetsAnimationCompat, insetsAnimationBounds);
            if (insetsAnimationCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                ViewAnimationHelper.dispatchEnd(((ViewGroup) view).getChildAt(i), insetsAnimationCompat, insetsAnimationBounds);
            }
        }
    }

    public static InsetsAnimationCallback getInsetsListener(View view) {
        // Any tag value other than an InsetsApplyListener counts as no callback.
        Object tag = view.getTag(2131363198);
        return tag instanceof InsetsApplyListener ? ((InsetsApplyListener) tag).callback : null;
    }

    public static void setInsetsListener(View view, InsetsAnimationCallback insetsAnimationCallback) {
        // A null callback stores a null tag, which removes the callback for later dispatches.
        InsetsApplyListener listener = insetsAnimationCallback == null ? null : new InsetsApplyListener(view, insetsAnimationCallback);
        view.setTag(2131363198, listener);
        // The listener, or null, becomes the view's window-insets listener only when both other
        // tag keys are unset. Otherwise the view's existing insets listener stays in place.
        if (view.getTag(2131363188) == null && view.getTag(2131363189) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
