package unnamed;

import android.view.View;
import android.widget.EditText;

import ru.yandex.mt.ui.MtUiControlView;

/** The views of the search input: the root, the text field and the action button beside it. */
public final class SearchBinding {
    public final View root;
    public final EditText inputField;
    public final MtUiControlView actionButton;

    public SearchBinding(View root, EditText inputField, MtUiControlView actionButton) {
        this.root = root;
        this.inputField = inputField;
        this.actionButton = actionButton;
    }
}
