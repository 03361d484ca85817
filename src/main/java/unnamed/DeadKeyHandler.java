/*
 * Turns key events into Unicode characters, merging a dead key (an accent press) with the key that
 * follows it. The pending accent is kept in pendingDeadKey between calls, so events must reach one
 * instance in the order they happen.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyHandler {
    public Integer pendingDeadKey;

    public final Integer composeChar(KeyEvent event) {

        Integer result = null;
        int unicodeChar = event.getUnicodeChar();
        boolean isDeadKey = true;
        // getUnicodeChar sets the top bit for a dead key; masking with Integer.MAX_VALUE leaves
        // the accent's code, and null is returned because nothing is typed yet.
        if ((Integer.MIN_VALUE & unicodeChar) == 0) {
            isDeadKey = false;
        }
        if (isDeadKey) {
            this.pendingDeadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
            return null;
        }

        Integer currentPendingKey = this.pendingDeadKey;
        if (currentPendingKey == null) {
            return unicodeChar;
        }

        this.pendingDeadKey = null;
        // getDeadChar returns 0 when the pair has no combined form; then the plain key's character
        // is returned and the accent is dropped.
        int comboChar = KeyCharacterMap.getDeadChar(currentPendingKey, unicodeChar);
        if (comboChar != 0) {
            result = Integer.valueOf(comboChar);
        }

        return result != null ? result.intValue() : unicodeChar;
    }
}
