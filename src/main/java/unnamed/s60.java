/*
 * Callbacks for AppCompat support action modes, notified on start and finish and asked for an
 * ActionMode when one is starting.
 */
package unnamed;

import androidx.appcompat.view.ActionMode.Callback;

import androidx.appcompat.view.ActionMode;

public interface s60 {

    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);

    ActionMode onWindowStartingSupportActionMode(Callback callback);
}
