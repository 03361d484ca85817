package unnamed;

import android.widget.EditText;

/**
 * Shows or masks a password field's text (ClickActionListener2 action 21 swaps the transformation
 * of textView and then calls refresh() so the toggle can redraw its state).
 */
public abstract class PasswordToggle {
    public EditText textView;

    public abstract void refresh();
}
