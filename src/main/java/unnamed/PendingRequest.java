/*
 * List item of kind 5 carrying text, an item list, action parameters and an enabled flag, plus a
 * mutable state.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingRequest extends ListItemBase {

    public final String text;

    public final ArrayList items;

    public int state;

    public final ActionParams params;

    public final boolean enabled;

    public PendingRequest(String text, ArrayList items, ActionParams params, boolean enabled) {
        super(5);
        this.text = text;
        this.items = items;
        // Every new request starts in state 3, and state is the only field that can change later.
        this.state = 3;
        this.params = params;
        this.enabled = enabled;
    }
}
