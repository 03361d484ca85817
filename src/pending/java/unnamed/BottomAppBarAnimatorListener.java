/*
 * One listener class serves several BottomAppBar animations, and kind picks what each callback
 * does to the bar's state. Kind 0 acts only on start and kinds 1 and 2 only on end. Any other kind
 * forwards the start to Z0 and moves the floating action button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, byte b) {
        super();
        this.kind = b;
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Kind 1 clears G0, and kind 2 resets T0 to false and clears H0. Every other kind falls
        // through to the adapter's empty default.
        byte b = this.kind;
        BottomAppBar bottomAppBar = this.bar;
        switch (b) {
            case 1: {
                int i = BottomAppBar.b1;
                bottomAppBar.G0 = null;
                return;
            }
            case 2:
                int i = BottomAppBar.b1;
                bottomAppBar.T0 = false;
                bottomAppBar.H0 = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte b = this.kind;
        BottomAppBar bottomAppBar = this.bar;
        switch (b) {
            case 0:
                // Kind 0 skips calling E with I0 and U0 while T0 is true.
                if (bottomAppBar.T0) {
                    return;
                }
                bottomAppBar.E(bottomAppBar.I0, bottomAppBar.U0);
                return;
            case 1:
                int i = BottomAppBar.b1;
                return;
            case 2:
                int i2 = BottomAppBar.b1;
                return;
            default:
                // After forwarding the start to Z0, a floating action button returned by A() gets
                // its horizontal translation from v; any other view is left as it is.
                bottomAppBar.Z0.onAnimationStart(animator);
                View fabView = bottomAppBar.A();
                FloatingActionButton floatingActionButton = fabView instanceof FloatingActionButton ? (FloatingActionButton) fabView : null;
                if (floatingActionButton != null) {
                    floatingActionButton.setTranslationX(BottomAppBar.v(bottomAppBar));
                    return;
                }
                return;
        }
    }
}
