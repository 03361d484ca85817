/*
 * Makes a text view pulse by animating its alpha between 1 and 0.4 over 500 ms, back and forth
 * until stopped. startAnimator does nothing while an animator exists. stopAnimator ends the
 * animator and drops it, so a later start builds a new one.
 */
package ru.yandex.speechkit.newgui;

import android.widget.TextView;

import android.animation.ObjectAnimator;

final class PulsatingTextAnimatorHelper {

    private static final int ANIMATOR_DURATION = 500;

    private final TextView textView;
    private ObjectAnimator opacityAnimator;

    public PulsatingTextAnimatorHelper(final TextView textView) {
        this.textView = textView;
    }

    public void startAnimator() {
        if (opacityAnimator == null) {
            // ObjectAnimator resolves "Alpha" to the view's setAlpha setter, animating from fully
            // opaque to 0.4.
            opacityAnimator = ObjectAnimator.ofFloat(textView, "Alpha", new float[]{1f, 0.4f});
            opacityAnimator.setDuration((long) ANIMATOR_DURATION);
            // repeat forever, reversing direction each time
            opacityAnimator.setRepeatCount(-1);
            opacityAnimator.setRepeatMode(2);
            opacityAnimator.start();
        }
    }

    public void stopAnimator() {
        if (opacityAnimator != null) {
            opacityAnimator.end();
            opacityAnimator = null;
        }
    }

}
