/*
 * A text field with a clear button, inside a RelativeLayout that inflates its own layout and
 * listens to the field's text, focus and editor-action events and to the button's clicks. Each
 * text change shows or hides the clear button and passes the new text to the optional
 * ITextInputListener. The Done action and the back key both drop focus, and Done also hides the
 * keyboard and reports the current text once more. Focus changes reach the listener only while the
 * field is empty. Subclasses can change the layout and the IME action through getLayoutId and
 * getDefaultAction, which inflateLayout calls during construction.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.utils.KeyboardUtils;
import ru.yandex.translate.utils.UiUtils;

public class TextInput extends RelativeLayout implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    private EditText editText;
    private AppCompatImageButton clearButton;
    private ITextInputListener inputListener;

    public TextInput(Context context) {
        super(context);
        inflateLayout(context);
    }

    public TextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public TextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Removes each of the four registrations made in inflateLayout and drops the outside listener,
     * so no more callbacks reach this object or the listener; direct calls on the view still work.
     */
    public void detachListeners() {
        setInputListener(null);
        clearButton.setOnClickListener(null);
        editText.setOnFocusChangeListener(null);
        editText.setOnEditorActionListener(null);
        editText.removeTextChangedListener(this);
    }

    public void setInputText(CharSequence text) {
        editText.setText(text);
        // Puts the cursor after the last character, so for the text "abc" the selection is set to
        // 3.
        editText.setSelection(editText.length());
    }

    public void setInputListener(ITextInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Every constructor calls this before any subclass constructor body runs, so overrides of
     * getLayoutId and getDefaultAction must not read subclass fields. The layout needs
     * et_text_input and btn_clear, or the following calls on a null view throw.
     */
    protected View inflateLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this);
        editText = (EditText) view.findViewById(R.id.et_text_input);
        editText.setImeOptions(getDefaultAction());
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.setOnEditorActionListener(this);
        clearButton = (AppCompatImageButton) findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(this);
        return view;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts on the key release only, and returns false so the key is not consumed here and is
        // still handled further.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            //back button
            setFocus(false);
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action is not consumed and gets its default handling.
        if (actionId != getDefaultAction()) return false;

        hideKeyboard();
        setFocus(false);

        if (inputListener != null) {
            // The listener gets the full text as it stands after Done, even though onTextChanged
            // already reported it.
            inputListener.onInputChanged(getInputText());
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {

        // Clears focus when back is released and still passes the event on unchanged.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setFocus(false);
        }

        return super.dispatchKeyEventPreIme(event);
    }

    public void setInputHint(@StringRes int hintRes) {
        editText.setHint(hintRes);
    }

    public void setInputHint(String hint) {
        editText.setHint(hint);
    }

    public String getInputText() {
        CharSequence charSequence = editText.getText();
        // Gives an empty string instead of null, which onFocusChange relies on when it calls
        // isEmpty.
        return charSequence != null ? charSequence.toString() : "";
    }

    public void hideKeyboardUi() {
        UiUtils.clearText(editText);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(editText);
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(editText, true);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // While there is text, focus changes are not reported at all.
        if (inputListener != null && getInputText().isEmpty()) {
            inputListener.onFocusChanged(hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, emptying the field hides the button, and typing one character shows it
        // again.
        clearButton.setVisibility(s.length() == 0 ? GONE : VISIBLE);

        if (inputListener != null) {
            inputListener.onInputChanged(s);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                // Passes the field to the helper first, then requests focus and opens the keyboard
                // on the focused field.
                hideKeyboardUi();
                setFocus(true);
                showKeyboard();
                break;
        }
    }

    public void setFocus(boolean focus) {
        if (focus) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
    }

    protected @LayoutRes int getLayoutId() {
        return R.layout.widget_text_input;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * The same value is set on the field and matched in onEditorAction, so one override keeps the
     * two in step.
     */
    protected int getDefaultAction() {
        return EditorInfo.IME_ACTION_DONE;
    }

    public interface ITextInputListener {

        void onFocusChanged(boolean hasFocus);

        void onInputChanged(CharSequence charSequence);

    }

}
