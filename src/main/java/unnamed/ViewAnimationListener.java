/*
 * Animator listener that acts when an animation ends, according to kind. Kind 0 makes the view
 * visible if there is one; any other kind resets translationY to 0 and removes the view's clip
 * bounds.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final byte kind;
    public ViewAnimationListener(View view, byte kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch(this.kind) {
            case 0:
                this.showView();
                break;
            default:
                this.resetView();
        }

    }

    private void showView() {
        View view = this.view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void resetView() {
        View view = this.view;
        // Unlike showView, this path has no null check, so a non-zero kind needs a non-null view.
        view.setTranslationY(0.0f);
        view.setClipBounds(null);
    }
}
