/*
 * Animation-end listener for an ActionBarController, with a mode byte that picks the cleanup. Mode
 * 0 finishes a hide: it resets translations, hides the container and clears the running animation.
 * It then notifies and drops any deferred action-mode callback and requests insets again on the
 * overlay layout. Any other mode only clears the animation and asks the container to lay out
 * again.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class HideActionModeTask extends AnimationListenerBase {
    public final byte mode;
    public final ActionBarController owner;

    public HideActionModeTask(ActionBarController owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onEnd() {
        byte mode = this.mode;
        ActionBarController owner = this.owner;
        switch (mode) {
            case 0:
                {
                    // Hiding finished: reset the container and release a pending action mode.
                    if (owner.contentAnimationsEnabled) {
                        View contentView = owner.contentView;
                        if (contentView != null) {
                            contentView.setTranslationY(0.0F);
                            owner.containerView.setTranslationY(0.0F);
                        }
                    }
                    // 8 is View.GONE, so the hidden container takes no layout space.
                    owner.containerView.setVisibility(8);
                    owner.containerView.setTransitioning(false);
                    // Both branches clear currentAnimation on the owner.
                    owner.currentAnimation = null;
                    ActionModeCallback callback = owner.deferredModeCallback;
                    if (callback != null) {
                        // The deferred mode and callback are cleared right after the call, so this
                        // callback is notified once.
                        callback.onModeDestroyed(owner.deferredActionMode);
                        owner.deferredActionMode = null;
                        owner.deferredModeCallback = null;
                    }
                    ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
                    if (overlayLayout != null) {
                        WeakHashMap viewMap = ViewCompatHelper.viewMap;
                        // Insets are requested again only when an overlay layout is attached.
                        ViewCompat.requestApplyInsets(overlayLayout);
                    }
                    return;
                }
            default:
                // Any mode other than 0 just ends the animation and relayouts the container.
                owner.currentAnimation = null;
                owner.containerView.requestLayout();
                return;
        }
    }
}
