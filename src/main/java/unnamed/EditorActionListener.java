package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The search field's keyboard action: any editor action submits the query and is consumed.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchListener listener;

    public EditorActionListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.listener.submitQuery();
        return true;
    }
}
