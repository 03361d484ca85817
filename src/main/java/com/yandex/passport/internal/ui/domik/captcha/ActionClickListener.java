package com.yandex.passport.internal.ui.domik.captcha;

import android.view.View;

/**
 * A click listener that runs an action; kind 11 is the realtime OCR error view's action button,
 * the only kind the tree builds.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final Runnable action;
    private final int kind;

    public ActionClickListener(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 11) {
            throw new IllegalStateException("ActionClickListener kind " + kind + " is not in the tree");
        }
        action.run();
    }
}
