/*
 * Shakes a view sideways by animating its translationX through shrinking left-right offsets and
 * back to zero. Before starting, it turns off clipping on each ancestor so the moved view is not
 * cut off.
 */
package ru.yandex.translate.ui.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import ru.yandex.common.utils.CommonUtils;

/**
 * Контроллер воспроизведения анимации типа отскока View элемента.
 * Использование:
 * new BounceAnimation(myView).playBounce();
 */

public class BounceAnimation {

    View view;
    int counter = 0;
    float amplitude = 20;
    int bounceCount = 2;
    Interpolator interpolator = null;

    /**
     * 2, 5 and 8 dp are converted once per instance with CommonUtils.dpToPx; they are the peaks of
     * the last, middle and first swings.
     */
    private final float smallOffset;
    private final float mediumOffset;
    private final float largeOffset;


    public BounceAnimation(View view) {
        this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();

        smallOffset = CommonUtils.dpToPx(2.0F, view.getContext());
        mediumOffset = CommonUtils.dpToPx(5.0F, view.getContext());
        largeOffset = CommonUtils.dpToPx(8.0F, view.getContext());
    }

    public void playBounce() {
        AnimatorSet set = new AnimatorSet();
        // Ten values give nine equal segments, about 67 ms each of the 600 ms before the
        // interpolator reshapes time; the final 0 restores the resting position.
        set.playTogether(
                ObjectAnimator.ofFloat(view, "translationX",
                                       0,
                                       largeOffset,-largeOffset,
                                       largeOffset,-largeOffset,
                                       mediumOffset,-mediumOffset,
                                       smallOffset,-smallOffset,
                                       0)
        );
        set.setInterpolator(this.interpolator);
        set.setDuration(600L);

        // Отключаем обрезку у всех родителей, чтобы смещение не обрезалось
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup rootView = (ViewGroup) view.getRootView();
        // Needs an attached view whose parent is a ViewGroup; the loop stops on reaching the root,
        // which is handled after it.
        while (!parent.equals(rootView)) {
            parent.setClipChildren(false);
            parent = (ViewGroup) parent.getParent();
        }
        rootView.setClipChildren(false);
        set.start();
    }
}
