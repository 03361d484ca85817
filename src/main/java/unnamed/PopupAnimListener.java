package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Follows the fast-translation panel's slides. Kind 1 is the slide-out: when it ends the panel is
 * gone. Kind 2 is the slide-in: the panel stays visible when it ends, unless a hide came first.
 */
public final class PopupAnimListener implements Animation.AnimationListener {
    public final OverlayView popup;
    public final byte kind;

    public PopupAnimListener(OverlayView popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        OverlayView popup = this.popup;
        if (this.kind == 1 || !popup.shown) {
            popup.panel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
