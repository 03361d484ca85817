/*
 * Pairs a RememberObserver with an int index, both fixed once built.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public class LayoutSlot {
    public final RememberObserver item;
    public final int index;

    public LayoutSlot(RememberObserver item, int index) {
        this.item = item;
        this.index = index;
    }
}
