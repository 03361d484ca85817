/*
 * Callback handed a controller, an integer transaction code and a Bundle, answering with a
 * boolean.
 */
package unnamed;

import android.os.Bundle;

public interface PlaybackEventListener {
    boolean onEvent(ApplicationBridge mediaController, int transactionCode, Bundle data);
}
