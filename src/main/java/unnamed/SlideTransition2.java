/*
 * Visibility transition that slides views in and out, recording each view's on-screen position
 * during capture so the animators can use it. Appearing views move from the calculator's offset to
 * their current translation with deceleration. Disappearing views move from their current
 * translation to that offset with acceleration. Propagation is set on the top side, so start
 * delays depend on each view's distance from that edge.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class SlideTransition2 extends androidx.transition.Visibility {

    /**
     * Shared across all instances; appearing uses the decelerating one and disappearing the
     * accelerating one.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR
            = new DecelerateInterpolator();

    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR
            = new AccelerateInterpolator();

    /**
     * Every instance uses this one calculator, since the only constructor assigns it and the field
     * is final.
     */
    public static final SlideDistance DEFAULT_CALCULATOR = new SlideDistance();

    public final DistanceCalculator calculator;

    public SlideTransition2() {
        calculator = DEFAULT_CALCULATOR;
        androidx.transition.SidePropagation propagation = new androidx.transition.SidePropagation();
        // 48 is Gravity.TOP.
        propagation.setSide(48);
        setPropagation(propagation);
    }

    @Override
    public final ObjectAnimator onAppear(
            ViewGroup sceneRoot, View view, androidx.transition.TransitionValues startValues, androidx.transition.TransitionValues endValues) {
        // Without end values there is no captured screen position to read, so no animator is
        // created for this view.
        if (endValues == null) {
            return null;
        } else {
            int[] screenPosition = (int[]) endValues.values.get("android:slide:screenPosition");
            float translationX = view.getTranslationX();
            float translationY = view.getTranslationY();
            DistanceCalculator calc = calculator;
            float offset = calc.computeOffset(sceneRoot, view);
            float translation = calc.computeTranslation(sceneRoot, view);
            // Start values are the computed offset and translation and end values are the view's
            // current translation, so the view slides in to where it already sits.
            return AppComposeUtils.animateTranslation(
                    view,
                    endValues,
                    screenPosition[0],
                    screenPosition[1],
                    offset,
                    translation,
                    translationX,
                    translationY,
                    DECELERATE_INTERPOLATOR,
                    this);
        }
    }

    @Override
    public final ObjectAnimator onDisappear(
            ViewGroup sceneRoot, View view, androidx.transition.TransitionValues startValues, androidx.transition.TransitionValues endValues) {
        if (startValues == null) {
            return null;
        } else {
            int[] screenPosition = (int[]) startValues.values.get("android:slide:screenPosition");
            float translationX = view.getTranslationX();
            float translationY = view.getTranslationY();
            DistanceCalculator calc = calculator;

            float offset = calc.computeOffset(sceneRoot, view);
            float translation = calc.computeTranslation(sceneRoot, view);
            // The pairs are swapped relative to onAppear: the view leaves from its current
            // translation toward the computed offset.
            return AppComposeUtils.animateTranslation(
                    view,
                    startValues,
                    screenPosition[0],
                    screenPosition[1],
                    translationX,
                    translationY,
                    offset,
                    translation,
                    ACCELERATE_INTERPOLATOR,
                    this);
        }
    }

    @Override
    public final void captureStartValues(androidx.transition.TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        View view = transitionValues.view;
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        // Start and end capture both store an [x, y] array under the same key that onAppear and
        // onDisappear read back.
        transitionValues.values.put("android:slide:screenPosition", position);
    }

    @Override
    public final void captureEndValues(androidx.transition.TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        View view = transitionValues.view;
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        transitionValues.values.put("android:slide:screenPosition", position);
    }
}
