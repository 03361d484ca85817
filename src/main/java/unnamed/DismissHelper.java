package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * The message bar of a fragment's screen: one snackbar at a time over the fragment's view, plain
 * or with an action. Nothing is shown while the fragment has no view.
 */
public final class DismissHelper {
    public final Fragment fragment;
    public Snackbar snackbar;

    public DismissHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void show(int messageRes) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        dismiss();
        snackbar = Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * The action runs the given action and closes the bar. With an updater, accessibility focus
     * moves to the bar 250 ms after it is shown, unless the updater's handler is cleared first.
     */
    public void showWithAction(int messageRes, int actionRes, Runnable action, DelayedViewUpdater updater) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        dismiss();
        final Snackbar bar = Snackbar.make(view, messageRes, Snackbar.LENGTH_INDEFINITE);
        bar.setAction(actionRes, v -> action.run());
        snackbar = bar;
        bar.show();
        if (updater != null) {
            updater.mainHandler.postDelayed(
                    () -> bar.getView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 250);
        }
    }

    public void dismiss() {
        Snackbar current = snackbar;
        if (current != null) {
            current.dismiss();
            snackbar = null;
        }
    }
}
