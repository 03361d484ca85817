/*
 * Runs one handler over a fixed list of items when an animation finishes, and the mode byte
 * decides which finish triggers it. Mode 0 acts only on a normal end, and any other mode acts only
 * on cancel. Start and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;

import java.util.List;

public final class AnimationEndDispatcher implements Animator.AnimatorListener {
    /**
     * Picks the triggering event: 0 means end, anything else means cancel.
     */
    public final byte mode;
    public final List items;
    public final ActionContext handler;
    public final ExpressionScope target;

    public AnimationEndDispatcher(List list, ActionContext actionContext, ExpressionScope target, byte b) {
        this.mode = b;
        this.items = list;
        this.handler = actionContext;
        this.target = target;
    }

    private final void handlePauseEvent(Animator animator) {
    }

    private final void handleResumeEvent(Animator animator) {
    }

    private final void handleStartEvent(Animator animator) {
    }

    private final void handleEndEvent(Animator animator) {
    }

    private final void handleCancelEvent(Animator animator) {
    }

    private final void handleRepeatEvent(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Non-zero modes call handleItem once for each list element with the shared target, in
        // list order. An empty list does nothing.
        switch (this.mode) {
            case 0:
                break;
            default:
                for (ListItem item : (List<ListItem>) this.items) {
                    this.handler.handleItem(item, this.target);
                }
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Mode 0 does the same per-item dispatch on a normal end.
        switch (this.mode) {
            case 0:
                for (ListItem item : (List<ListItem>) this.items) {
                    this.handler.handleItem(item, this.target);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        byte b = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte b = this.mode;
    }
}
