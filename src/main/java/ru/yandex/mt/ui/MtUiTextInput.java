/*
 * A text field wrapped in a FrameLayout: the constructor inflates a layout and binds its EditText
 * to this view as text watcher and as focus, editor-action, key and click listener. From then on
 * it passes typed text, focus changes and a back-key cancel to one InputListener. The view's
 * selected state follows the input's focus, so the layout can style itself from it. destroy (or
 * release) unbinds the EditText and drops the listener, after which the view reports nothing.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Single-line text input that reports its text and focus changes to an {@link InputListener}.
 * Subclasses give their own layout, which must hold an EditText with the id input.
 */
public class MtUiTextInput extends FrameLayout implements View.OnClickListener, TextWatcher,
        View.OnFocusChangeListener, TextView.OnEditorActionListener, View.OnKeyListener {

    /**
     * Receives the text as the user types it and the focus changes of the input.
     */
    public interface InputListener {
        void onSearchTextChanged(CharSequence text);

        default void onSearchFocusChanged(boolean focused) {
        }
    }

    /**
     * An {@link InputListener} that is also told when the user leaves the input with the back key.
     */
    public interface ITextInputListener extends InputListener {
        void onSearchCancelled();
    }

    @Nullable
    public EditText input;
    @Nullable
    public View progress;
    @Nullable
    public InputListener listener;

    public MtUiTextInput(@NonNull Context context) {
        this(context, null);
    }

    public MtUiTextInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * createView runs here, so an override of getLayoutId, getDefaultAction or createView runs
     * before a subclass's own field initializers and sees those fields unset.
     */
    public MtUiTextInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(createView(context));
    }

    public int getLayoutId() {
        return R.layout.mt_ui_text_input;
    }

    public int getDefaultAction() {
        return EditorInfo.IME_ACTION_DONE;
    }

    /**
     * Inflates the layout and binds the input to this view. Called once, from the constructor.
     */
    public View createView(Context context) {
        // Inflated without attaching, so the constructor adds the single returned view exactly
        // once; progress is optional and stays null when the layout has no such id.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        input = view.findViewById(R.id.input);
        progress = view.findViewById(R.id.progress);
        // onEditorAction checks against the same getDefaultAction value, so the keyboard's action
        // key is the one that gets handled.
        input.setImeOptions(getDefaultAction());
        input.addTextChangedListener(this);
        input.setOnFocusChangeListener(this);
        input.setOnEditorActionListener(this);
        input.setOnKeyListener(this);
        input.setOnClickListener(this);
        return view;
    }

    public void unbindListeners() {
        if (input == null) {
            return;
        }
        input.removeTextChangedListener(this);
        input.setOnFocusChangeListener(null);
        input.setOnEditorActionListener(null);
        input.setOnKeyListener(null);
        input.setOnClickListener(null);
    }

    public void setInputListener(@Nullable InputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view == input) {
            setFocusedState(true);
        }
    }

    public void setFocusedState(boolean focused) {
        // Selected is set even without an input, keeping the look in step with the requested
        // focus; the focus change itself comes back through onFocusChange.
        setSelected(focused);
        if (input == null) {
            return;
        }
        if (focused) {
            input.requestFocus();
        } else {
            input.clearFocus();
        }
    }

    public void setInputHint(String hint) {
        if (input != null) {
            input.setHint(hint);
        }
    }

    public void setInputText(String text) {
        if (input != null) {
            input.setText(text);
            // setText goes through the text watcher, so the listener hears programmatic text too;
            // the caret then goes after the last character, e.g. to 5 for "hello".
            input.setSelection(input.length());
        }
    }

    @Nullable
    public String getInputText() {
        return input == null ? null : input.getText().toString();
    }

    public void clear() {
        if (input != null) {
            // Reported to the listener as an empty text through onTextChanged.
            input.setText("");
        }
    }

    public void clearInput() {
        clear();
    }

    /**
     * Shows the progress view of the layout while a search runs, where the layout has one.
     */
    public void setLoading(boolean loading) {
        if (progress != null) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public void hideKeyboard() {
        if (input == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        // Clearing focus makes onFocusChange report false to the listener.
        setFocusedState(false);
    }

    public void onFinish() {
        hideKeyboard();
    }

    public void destroy() {
        // Watchers are removed before the listener is dropped, so no callback arrives in between;
        // the EditText itself is kept.
        unbindListeners();
        listener = null;
    }

    public void release() {
        destroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onSearchTextChanged(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        setSelected(hasFocus);
        if (listener != null) {
            listener.onSearchFocusChanged(hasFocus);
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the action set in createView is consumed; returning false for any other lets the
        // EditText handle it as usual.
        if (actionId == getDefaultAction()) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // The back key is consumed on its release only, and only when the listener is an
        // ITextInputListener; otherwise false passes the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && listener instanceof ITextInputListener) {
            ((ITextInputListener) listener).onSearchCancelled();
            return true;
        }
        return false;
    }
}
