package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Waits for the next layout pass of a bottom sheet's container, then (once: it removes itself)
 * installs the insets animation callback that leaves the insets as they are.
 */
public final class NextLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final int kind;

    public NextLayoutListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        ViewCompat.setWindowInsetsAnimationCallback(view, new NoopInsetsCallback(1));
    }
}
