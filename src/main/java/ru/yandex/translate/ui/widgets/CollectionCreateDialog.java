/*
 * Bottom dialog with a name field, a switch and a confirm button for making a new collection. Its
 * presenter is seeded with a default name string. The presenter validates every edit of the name,
 * toggles the confirm button through onSavingChanged, and can replace the typed text through
 * onError. Confirming dismisses the dialog, passes the name and switch state to saveCollection,
 * and then notifies the listener. Each start resets the form first and then calls submit on the
 * presenter, so the presenter's answer can override the reset state.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.view.View;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.CollectionCreatePresenter;
import ru.yandex.translate.presenters.CollectionCreatePresenter$ICollectionCreatePresenterListener;

/**
 * Appearance and interaction with one "create collection" dialog.
 */

public class CollectionCreateDialog extends CollectionDialog
    implements View.OnClickListener, CollectionCreatePresenter$ICollectionCreatePresenterListener, TextInput.ITextInputListener {

    private CollectionCreatePresenter presenter;

    private CollectionCreateDialog$ICollectionCreateDialogListener listener;

    private TextInput inputField;
    private View confirmButton;
    private SwitchWidget switchWidget;

    public CollectionCreateDialog(Context context, CollectionCreateDialog$ICollectionCreateDialogListener listener){
        super(context, R.style.TranslateDialogTheme);
        this.listener = listener;
        presenter = new CollectionCreatePresenter(context.getString(R.string.collection_new_name), this);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden and focus is cleared before the base dismiss, so neither outlives
        // the dialog.
        inputField.hideKeyboard();
        inputField.setFocus(false);
        super.dismiss();
    }

    @Override
    public void dismissAndReset() {
        super.dismissAndReset();

        // The listener, presenter and widgets are dropped here; afterwards dismiss and the
        // callbacks would dereference null fields, so this is the final call.
        listener = null;

        presenter.destroy();
        presenter = null;

        inputField.detachListeners();
        inputField = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;

        switchWidget.release();
        switchWidget = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        resetForm();
        presenter.submit();
    }

    //////////////////////////////////
    /// Ui callback
    //////////////////////////////////

    @Override
    public void onClick(View view) {
        dismiss();

        // The listener is notified as soon as saveCollection returns, whatever the presenter does
        // with the name.
        presenter.saveCollection(inputField.getInputText(), switchWidget.isChecked());

        if (listener != null) {
            listener.onCollectionSaved();
        }
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onInputChanged(CharSequence inputText) {
        // The text is read back from the field rather than taken from the argument.
        presenter.validateName(inputField.getInputText());
    }

    /////////////////////////////////////
    // Presenter callback
    /////////////////////////////////////

    @Override
    public void onSavingChanged(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void onError(String validName) {
        // The typed text is overwritten with the valid name the presenter supplies.
        inputField.setInputText(validName);
    }

    /////////////////////////////////////
    // Util
    /////////////////////////////////////

    //надо ли теперь проверять поле ввода на null?
    private void resetForm() {
        // Each view is checked because these fields are only set once createContentView has run
        // and are nulled again by dismissAndReset. The reset leaves the switch on and confirm
        // enabled.
        if (inputField != null) {
            inputField.hideKeyboardUi();
        }
        if (switchWidget != null) {
            switchWidget.setChecked(true);
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(true);
        }
    }

    @Override
    protected View createContentView() {
        View view = super.createContentView();
        inputField = (TextInput) view.findViewById(R.id.input_field);
        inputField.setInputHint(R.string.collection_name);
        inputField.setInputListener(this);

        confirmButton = view.findViewById(R.id.action_button);
        confirmButton.setOnClickListener(this);

        switchWidget = (SwitchWidget) view.findViewById(R.id.switchWidget);

        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_collection_create;
    }

}
