/*
 * Pairs a back-stack fragment and its tag with an animation type and a push-or-pop flag.
 * getAnimations turns them into a two-element array of enter and exit animation resource ids.
 * FragmentBackStack.peekTransaction builds one of these for the top entry.
 */
package com.yandex.strannik.internal.ui.base;

import android.support.v4.app.Fragment;

import com.yandex.strannik.R;

public final class FragmentBackStack$BackStackAnimation {

    private static final int[] slideLeftAnims = new int[]{R.anim.passport_slide_left_in, R.anim.passport_slide_left_out};
    private static final int[] slideRightAnims = new int[]{R.anim.passport_slide_right_in, R.anim.passport_slide_right_out};
    private static final int[] dialogFirstAnims = new int[]{R.anim.passport_dialog_first_in, R.anim.passport_dialog_second_out};
    private static final int[] dialogSecondAnims = new int[]{R.anim.passport_dialog_second_in, R.anim.passport_dialog_first_out};
    private final int animType;
    final Fragment fragment;
    private final boolean isPush;
    final String tag;

    FragmentBackStack$BackStackAnimation(String str, Fragment fragment, int animType, boolean z) {
        this.tag = str;
        this.fragment = fragment;
        this.animType = animType;
        this.isPush = z;
    }

    /**
     * @return
     * <ul>
     * <li>array[0] -- enter animation
     * <li>array[1] -- exit animation
     * </ul>
     */
    public final int[] getAnimations() {
        // On push SLIDE uses the slide_right pair, and on pop it uses the slide_left pair.
        if (this.animType == FragmentRequest$AnimationType.SLIDE) {
            return this.isPush ? slideRightAnims : slideLeftAnims;
        } else if (this.animType == FragmentRequest$AnimationType.DIALOG) {
            // DIALOG crosses the ids between arrays. A push enters with dialog_second_in and exits
            // with dialog_first_out, and a pop does the reverse.
            return this.isPush ? dialogSecondAnims : dialogFirstAnims;
        } else if (this.animType == FragmentRequest$AnimationType.NONE) {
            // A zero id means no animation. This branch returns a new array each time, but the
            // other branches return shared static arrays, and changing one would change every
            // later result.
            return new int[]{0, 0};
        }
        // Any type other than SLIDE, DIALOG or NONE fails at once rather than falling back to no
        // animation.
        throw new IllegalArgumentException("Unknown animation type");
    }
}
