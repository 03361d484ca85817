package unnamed;

import android.animation.Animator;

/**
 * When the animation ends, the current layout height becomes the height to restore, and the
 * list-top check is turned back on.
 */
public final class HeightRestoreListener extends BaseAnimatorListener {
    public final SheetTouchBehavior target;
    public final byte mode;

    public HeightRestoreListener(SheetTouchBehavior target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                target.restoredHeight = target.layoutParams.height;
                target.expanded = true;
                target.skipListTopCheck = false;
                break;
            case 1:
                target.restoredHeight = target.layoutParams.height;
                target.expanded = true;
                target.skipListTopCheck = false;
                break;
            case 2:
                target.restoredHeight = target.layoutParams.height;
                target.expanded = true;
                target.skipListTopCheck = false;
                break;
            // Modes 3 and above leave the expanded flag unchanged. Modes 0 to 2 set it to true.
            case 3:
                target.restoredHeight = target.layoutParams.height;
                target.skipListTopCheck = false;
                break;
            default:
                target.restoredHeight = target.layoutParams.height;
                target.skipListTopCheck = false;
                break;
        }
    }
}
