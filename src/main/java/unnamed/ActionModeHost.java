package unnamed;

import android.view.ActionMode;

/**
 * Holds the action mode a window has open, or null; DispatchRunnable kind 0 finishes it.
 */
public class ActionModeHost {
    public ActionMode actionMode;
}
