/*
 * Single-method contract that receives a KeyEvent and returns a boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface aa8 {
    boolean superDispatchKeyEvent(KeyEvent event);
}
