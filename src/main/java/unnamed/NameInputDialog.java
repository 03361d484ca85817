/*
 * AlertDialog that shows a name input field and validates each edit. getNameInput looks up the
 * EditText lazily and registers this dialog as its TextWatcher, so validation runs only after that
 * first lookup. onTextChanged normalizes the text and checks it against a length limit, emptiness
 * and the names in the fragment's observer. It then enables or disables the positive buttons of
 * the fragment's name and rename dialogs. setButtons routes create and cancel clicks to the
 * fragment, and dismiss hides the soft keyboard first.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.yandex.translate.R;

public final class NameInputDialog extends AlertDialog implements TextWatcher {

    public CollectionEditFragment dialogHolder;
    public EditText nameInput;

    public NameInputDialog(final Context context) {
        super(context);
        final View view = this.getLayoutInflater().inflate(R.layout.dialog_name_input, null);
        this.setView(view);
        final Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(5);
        }
    }

    public final EditText getNameInput() {
        if (this.nameInput == null) {
            // While findViewById returns null nothing is cached, so the next call looks again.
            // Once found, the watcher is added exactly once.
            this.nameInput = this.findViewById(R.id.dialog_name_input_edit_text);
            if (this.nameInput != null) this.nameInput.addTextChangedListener(this);
        }
        return this.nameInput;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {

    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void dismiss() {
        // Hides the keyboard using the input's window token before super.dismiss, while that
        // window still exists.
        final View view = this.getNameInput();
        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                    .getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        final CollectionEditFragment holder = this.dialogHolder;
        if (holder != null) {
            final String text = String.valueOf(charSequence);
            // Without observer state no validation happens and the buttons keep their current
            // enabled state.
            final CollectionShareObserver observer = (CollectionShareObserver) holder.controller.primary;
            final DataHolder state = (DataHolder) observer.state;
            if (state != null) {
                final ArrayList mCollections = (ArrayList) observer.items;
                final String name = CollectionEntity.normalizeName(text);


                // Checks run in order: too long (over 50 characters), already present among the
                // observer's items, then empty. A 60-character name is TOO_LONG even if it exists.
                // Only VALID enables the buttons.
                final boolean isValid = ((name.length() > 50) ? NameValidationResult.TOO_LONG : CollectionsKt.contains(mCollections, name) ? NameValidationResult.NAME_EXISTS : (name.length() == 0) ? NameValidationResult.EMPTY_NAME : NameValidationResult.VALID) == NameValidationResult.VALID;

                final CollectionEditFragment target;
                // The buttons changed belong to the fragment held in state.secondary, and both
                // dialogs' button -1 get the same result.
                if ((target = (CollectionEditFragment) state.secondary) != null) {
                    final View button = target.nameDialog.getButton(-1);
                    if (button != null) {
                        button.setEnabled(isValid);
                    }

                    View button2;
                    if ((button2 = target.renameDialog.getButton(-1)) != null) {
                        button2.setEnabled(isValid);
                    }
                }
            }
        }
    }

    public final void setButtons(final CollectionEditFragment dialogHolder) {
        final Context context = this.getContext();
        // The fragment receives clicks for both buttons and tells them apart by the button value,
        // -1 or -2.
        this.setButton(-1, context.getString(R.string.create), dialogHolder);
        this.setButton(-2, context.getString(R.string.cancel), dialogHolder);
    }

}
