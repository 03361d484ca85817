/*
 * Animator listener that, when a sheet animation ends, copies the sheet's layout height into
 * currentHeight and clears listScrolled. Modes 0, 1 and 2 also set isExpanded to true, while mode
 * 3 and any other value leave isExpanded unchanged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HeightRestoreListener extends AnimatorListenerAdapter {
    public final SheetTouchBehavior target;
    public final byte mode;

    public HeightRestoreListener(SheetTouchBehavior target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Modes 0 to 2 do identical work, and so do mode 3 and the default case.
        switch (mode) {
            case 0:
                // Syncing currentHeight to the final layout height keeps later gesture
                // calculations based on where the animation actually stopped.
                target.currentHeight = target.sheetParams.height;
                target.isExpanded = true;
                target.listScrolled = false;
                break;
            case 1:
                target.currentHeight = target.sheetParams.height;
                target.isExpanded = true;
                target.listScrolled = false;
                break;
            case 2:
                target.currentHeight = target.sheetParams.height;
                target.isExpanded = true;
                target.listScrolled = false;
                break;
            case 3:
                target.currentHeight = target.sheetParams.height;
                target.listScrolled = false;
                break;
            default:
                target.currentHeight = target.sheetParams.height;
                target.listScrolled = false;
                break;
        }
    }
}
