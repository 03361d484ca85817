package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A toggle's state: whether it is checked, and what is called with the flipped value when it is
 * tapped. Built with a flag alone it only holds the flag (onToggle stays null).
 */
public final class ToggleHolder {
    public final boolean checked;
    public final Function1 onToggle;

    public ToggleHolder(boolean checked, Function1 onToggle) {
        this.checked = checked;
        this.onToggle = onToggle;
    }

    public ToggleHolder(boolean checked) {
        this(checked, null);
    }
}
