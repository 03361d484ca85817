/*
 * Builds an AlertDialog around inflated content holding an EditText, and reports each text change
 * to an OnInputListener through the dialog's own TextWatcher callbacks. The EditText is looked up
 * lazily in getInputView, which also attaches the watcher the first time the view is found; until
 * then setHint, setText and getText do nothing or return null. The keyboard is asked for whenever
 * the window gains focus and is hidden again in dismiss.
 */
package ru.yandex.translate.ui.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import ru.yandex.translate.R;
import ru.yandex.translate.utils.KeyboardUtils;

/**
 * Диалог типа AlertDialog с полем для ввода и кнопками подтверждения и отмены
 */
public class InputDialog extends AlertDialog implements TextWatcher {
    private OnInputListener inputListener;
    private EditText input;

    public InputDialog(Context context) {
        super(context);

        View content = getLayoutInflater().inflate(2131558478, null);
        setView(content);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while the input view is still attached, before the window goes away.
        KeyboardUtils.hideKeyboard(getInputView());
        super.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not just the changed range.
        if (inputListener != null) {
            inputListener.onInputChanged(this, String.valueOf(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setPositiveEnabled(boolean enabled) {
        // getButton gives null before the dialog has created its buttons, so calling this earlier
        // has no effect.
        View btnPositive = getButton(BUTTON_POSITIVE);
        if (btnPositive != null) btnPositive.setEnabled(enabled);
    }

    public void setHint(int hint) {
        if (getInputView() != null) input.setHint(hint);
    }

    public void setText(CharSequence text) {
        if (getInputView() != null) {
            input.setText(text);
            // Places the cursor after the inserted text.
            input.setSelection(input.length());
        }
    }

    public void setInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Both buttons share one listener, which tells them apart by its which argument.
     */
    public void setButtons(DialogInterface.OnClickListener listener) {
        Context context = getContext();
        setButton(BUTTON_POSITIVE, context.getString(2131755156), listener);
        setButton(BUTTON_NEGATIVE, context.getString(2131755145), listener);
    }

    public String getText() {
        return getInputView() == null ? null : String.valueOf(input.getText());
    }

    /**
     * Retries the lookup on each call while it finds nothing, and attaches the watcher once, when
     * the view is first found.
     */
    private EditText getInputView() {
        if (input == null) {
            input = findViewById(R.id.alert_input);
            if (input != null) input.addTextChangedListener(this);
        }
        return input;
    }

    public interface OnInputListener {
        void onInputChanged(DialogInterface dialog, String input);
    }
}
