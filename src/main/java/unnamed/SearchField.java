package unnamed;

import android.widget.EditText;

/**
 * A search field with a clear button (ClickActionListener2 action 1): the click empties inputField
 * and then refresh() lets the field update itself.
 */
public abstract class SearchField {
    public EditText inputField;

    public abstract void refresh();
}
