package com.yandex.passport.sloth.ui.error;

/**
 * The error the sign-in WebView screen shows: a message key of the string repository (0 for none), the offered
 * action (an enum stored as ordinal + 1, 0 for none), and whether a progress indicator and an icon are shown.
 * Named only by SlothScreenKt (the sign-in WebView screen, which the start does not reach): the fields it reads.
 */
public final class ErrorState {
    public final int messageId;
    public final int action;
    public final boolean showProgress;
    public final boolean showIcon;

    public ErrorState(int messageId, int action, boolean showProgress, boolean showIcon) {
        this.messageId = messageId;
        this.action = action;
        this.showProgress = showProgress;
        this.showIcon = showIcon;
    }
}
