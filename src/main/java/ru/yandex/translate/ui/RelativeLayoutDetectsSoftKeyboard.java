/*
 * Detects whether the soft keyboard is shown by comparing the root view's height with this
 * layout's height on each global layout pass, then reports the result. setListener must run before
 * registerListener, because every pass calls the listener without a check.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import unnamed.ViewUtils;

public class RelativeLayoutDetectsSoftKeyboard extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private KeyboardListener listener;

    private float KEYBOARD_THRESHOLD = 0;

    //constructor
    public RelativeLayoutDetectsSoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onGlobalLayout() {
        // Zero means not yet computed. The threshold is 100dp below API 21 and 170dp from API 21,
        // and it is converted to pixels once.
        if (KEYBOARD_THRESHOLD == 0) {
            if (Build.VERSION.SDK_INT < 21) {
                KEYBOARD_THRESHOLD = ViewUtils.dpToPx(100, getContext());
            } else {
                KEYBOARD_THRESHOLD = ViewUtils.dpToPx(170, getContext());
            }
        }

        int diffHeight = getRootView().getHeight() - getHeight();
        // Example: at 2px per dp a 170dp threshold is 340px, so a root of 1920 minus a layout of
        // 1200 gives 720, which counts as shown.
        boolean isShown = diffHeight > KEYBOARD_THRESHOLD;

        listener.onKeyboardVisibilityChanged(isShown);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void registerListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
