package unnamed;

import android.animation.Animator;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Split off TypedHolder6: the payload of its one-argument kind 18 (a cue bundle converter), which
 * nothing in the tree builds; it pulled CueBundleConverter into the start. Also its BottomAppBar
 * insets listener (a copy of the library's own), likewise unbuilt.
 */
final class TypedHolder6Rest {
    Object payload;

    /** TypedHolder6 kind 18. */
    TypedHolder6Rest() {
                this.payload = new CueBundleConverter((byte) 7);
    }

    /** TypedHolder6's insets listener, for a BottomAppBar payload; nothing in the tree builds it. */
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, com.google.android.material.internal.ViewUtils.RelativePadding paddings) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.payload;
        if (bottomAppBar.Q0) {
            bottomAppBar.W0 = windowInsets.getSystemWindowInsetBottom();
        }
        boolean paddingBottomChanged = false;
        if (bottomAppBar.R0) {
            paddingBottomChanged = (bottomAppBar.Y0 != windowInsets.getSystemWindowInsetLeft());
            bottomAppBar.Y0 = windowInsets.getSystemWindowInsetLeft();
        }
        boolean paddingRight = false;
        if (bottomAppBar.S0) {
            paddingRight = (bottomAppBar.X0 != windowInsets.getSystemWindowInsetRight());
            bottomAppBar.X0 = windowInsets.getSystemWindowInsetRight();
        }
        // Running animators are cancelled before G and F recompute.
        if (paddingBottomChanged || paddingRight) {
            Animator currentAnimator = bottomAppBar.H0;
            if (currentAnimator != null) {
                currentAnimator.cancel();
            }
            Animator currentAnimator2 = bottomAppBar.G0;
            if (currentAnimator2 != null) {
                currentAnimator2.cancel();
            }
            bottomAppBar.G();
            bottomAppBar.F();
        }
        return windowInsets;
    }
}
