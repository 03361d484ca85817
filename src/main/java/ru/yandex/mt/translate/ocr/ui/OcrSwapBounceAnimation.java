/*
 * Shakes a view sideways once over 600 ms. It swings through large, then medium, then small
 * offsets and ends back at its start, giving a wobble that fades out.
 */
package ru.yandex.mt.translate.ocr.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class OcrSwapBounceAnimation {

    private final float smallOffset;
    private final float mediumOffset;
    private final float largeOffset;

    /**
     * The offsets are 2, 5 and 8 density-independent pixels, converted to pixels for the current
     * screen.
     */
    OcrSwapBounceAnimation(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        smallOffset = metrics.density * 2;
        mediumOffset = metrics.density * 5;
        largeOffset = metrics.density * 8;
    }

    void animate(View view) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX",
                0, largeOffset, -largeOffset, largeOffset, -largeOffset,
                mediumOffset, -mediumOffset,
                smallOffset, -smallOffset,
                0));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

}
