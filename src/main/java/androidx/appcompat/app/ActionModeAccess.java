package androidx.appcompat.app;

import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;

/**
 * Reaches the action-mode state AppCompatDelegateImpl keeps package-private, for code outside this
 * package that carries the delegate's action-mode callback bodies (DataHolder's action-mode kind).
 */
public final class ActionModeAccess {
    /** A callback that does nothing: the caller has already told its own callback. */
    private static final ActionMode.Callback TOLD = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    private ActionModeAccess() {
    }

    /**
     * The delegate's part of a destroyed action mode, once its callback has been told: the pending
     * popup show is removed, the action mode view fades out, the app callback hears that the mode
     * finished, and the mode is cleared and the insets requested again.
     */
    public static void finishActionMode(AppCompatDelegate delegate, ActionMode mode) {
        AppCompatDelegateImpl impl = (AppCompatDelegateImpl) delegate;
        impl.new ActionModeCallbackWrapperV9(TOLD).onDestroyActionMode(mode);
    }

    /** Requests the insets of the delegate's sub-decor view again. */
    public static void requestSubDecorInsets(AppCompatDelegate delegate) {
        ViewCompat.requestApplyInsets(((AppCompatDelegateImpl) delegate).mSubDecor);
    }
}
