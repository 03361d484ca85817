/*
 * Reacts to the end of a dialog animation according to kind. Kind 0, after presenting, logs a
 * timing event and shows a RecognizerDialogFragment in the host's RecognizerActivity under the tag
 * "o9d", unless the host is closing. Every other kind, after dismissing, logs a timing event,
 * clears the closing flag and finishes the activity reached through host.callback.
 */
package unnamed;

import android.animation.Animator;

import ru.yandex.speechkit.gui.RecognizerActivity;

public final class DialogAnimatorListener extends q30 {
    public final byte kind;
    public final DialogHost host;

    public DialogAnimatorListener(DialogHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        DialogHost host = this.host;
        switch (kind) {
            case 0:
                // The fragment is not shown when host.closing was set while the present animation
                // ran.
                if (!host.closing) {
                    ru.yandex.speechkit.SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogAfterPresent");
                    TranslateHelpers.showFragment((RecognizerActivity) host.activity, new RecognizerDialogFragment(), "o9d");
                }
                return;
            default:
                ru.yandex.speechkit.SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogAfterDismiss");
                // closing is cleared before the activity is finished.
                host.closing = false;
                ((RecognizerActivity) ((TypedHolder3) host.callback).target).finish();
                return;
        }
    }
}
