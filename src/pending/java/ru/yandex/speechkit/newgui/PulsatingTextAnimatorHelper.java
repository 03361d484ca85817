package ru.yandex.speechkit.newgui;

import android.widget.TextView;

import unnamed.jr;

/**
 * Pulses textView opacity between 1 and 0.4, 500 ms per direction.
 */
final class PulsatingTextAnimatorHelper {

    private static final int ANIMATOR_DURATION = 500;

    private final TextView textView;
    private jr opacityAnimator;

    public PulsatingTextAnimatorHelper(final TextView textView) {
        this.textView = textView;
    }

    public void startAnimator() {
        // The null check makes repeated start calls no-ops while one is running.
        if (opacityAnimator == null) {
            opacityAnimator = jr.a(textView, "Alpha", new float[]{1f, 0.4f});
            opacityAnimator.a((long) ANIMATOR_DURATION);
            // repeat forever, reversing direction each time
            opacityAnimator.a(-1);
            opacityAnimator.b(2);
            opacityAnimator.a();
        }
    }

    public void stopAnimator() {
        if (opacityAnimator != null) {
            opacityAnimator.c();
            // Cleared so that the next startAnimator builds a fresh animator.
            opacityAnimator = null;
        }
    }

}
