package unnamed;

import android.app.Dialog;

/**
 * Holds the dialog that its listeners dismiss.
 */
public abstract class DialogOwner {
    public Dialog dialog;
}
