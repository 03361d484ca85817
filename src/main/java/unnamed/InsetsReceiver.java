package unnamed;

import android.view.WindowInsets;

/**
 * Takes the root window insets of a view once it is attached (AttachStateListener2's other modes).
 */
public interface InsetsReceiver {
    void receive(WindowInsets insets);
}
