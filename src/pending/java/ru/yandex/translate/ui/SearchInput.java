/*
 * A search box that passes every text change, and the text at a keyboard search action, to a
 * SearchListener. Its look follows the text and the focus: a clear button appears while there is
 * text, a bottom border thickens and changes colour on focus, and the hint follows history or
 * translation mode. Pressing back before the keyboard handles it drops focus, and focusing an
 * empty box is reported to analytics.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.activities.TranslateApp;
import ru.yandex.translate.core.SearchListener;

import unnamed.Logger;
import unnamed.SearchAnalytics;
import unnamed.ViewUtils;

public class SearchInput extends RelativeLayout implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
    SearchListener searchListener;
    EditText editText;
    ImageButton searchButton;
    ImageButton clearButton;
    View borderView;

    /**
     * False until setIsHistoryFragment is called, so the translations hint is shown at first.
     */
    boolean historyMode;

    public SearchInput(Context context) {
        super(context);
        setupLayout(context);
    }

    public SearchInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public SearchInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context);
    }

    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public void setupLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.search_input_view, this);

        if (isInEditMode()) return;

        editText = (EditText) layout.findViewById(R.id.search_edit_text);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is handled and consumed here; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchListener != null) searchListener.onSearchText(editText.getText());

                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        borderView = layout.findViewById(R.id.border_view);

        searchButton = (ImageButton) findViewById(R.id.search_button);
        searchButton.setOnClickListener(this);

        clearButton = (ImageButton) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        updateHint();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Clears focus when back is released and returns false, so the key is still handled
        // normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
            Logger.debug("OnKeyPreIme: clear forcus!");
            return false;
        } else {
            Logger.debug("OnKeyPreIme");
            return super.onKeyPreIme(keyCode, event);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Clears focus when back is released, then defers to the default dispatch.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
            Logger.log("", new Object[]{"Back Pressed"});
        }

        return super.dispatchKeyEventPreIme(event);
    }

    private void updateHint() {
        String hint;

        // The chosen hint doubles as the search button's content description for accessibility
        // services.
        if (historyMode) {
            hint = TranslateApp.getInstance().getString(R.string.search_history_hint);
        } else {
            hint = TranslateApp.getInstance().getString(R.string.search_translations_hint);
        }

        editText.setHint(hint);

        searchButton.setContentDescription(hint);
    }

    public String getSearchInputText() {
        CharSequence inputText = editText.getText();

        // Returns an empty string when the edit text reports no text.
        return inputText != null ? inputText.toString() : "";
    }

    public void clearText() {
        editText.setText("");
    }

    public void hideKeyboard() {
        ViewUtils.hideKeyboard(editText);
    }

    public void showKeyboard() {
        ViewUtils.showKeyboard(editText, true);
    }

    public void setIsHistoryFragment(boolean isHistoryFragment) {
        this.historyMode = isHistoryFragment;
        updateHint();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Unfocused, the border is 1 pixel high (not dp) and dark gray. Focused, it is 2dp and yellow,
     * for example 6px at 3px per dp. Both are aligned to the bottom of this layout.
     */
    private void setBorder(boolean focused) {
        if (!focused) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
            borderView.setLayoutParams(layoutParams);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            int color = ContextCompat.getColor(getContext(), R.color.dark_gray_screen_base);
            borderView.setBackgroundColor(color);
        } else {
            int strokeDp = (int) ViewUtils.dpToPx(2, getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, strokeDp);

            borderView.setLayoutParams(layoutParams);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            int color = ContextCompat.getColor(getContext(), R.color.yellow_btn_1);
            borderView.setBackgroundColor(color);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        setBorder(hasFocus);

        // Analytics fire once per focus gain and only when the box is empty, split by mode.
        if (getSearchInputText().length() == 0 && hasFocus) {
            if (historyMode) {
                SearchAnalytics.trackHistoryFocus();
            } else {
                SearchAnalytics.trackSearchFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The clear button hides whenever the text becomes empty, including after clearText or a
        // tap on the clear button.
        int visibility = (charSequence.length() == 0) ? GONE : VISIBLE;
        clearButton.setVisibility(visibility);

        // The border is refreshed here too, since text can change without a focus change.
        boolean isEditTextFocused = editText.isFocused();
        setBorder(isEditTextFocused);

        // The listener gets every change, including the empty string left by clearing.
        if (searchListener != null) searchListener.onSearchText(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * The search button focuses the box and opens the keyboard. The clear button empties the box
     * first, which runs onTextChanged and notifies the listener, then does the same.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                editText.requestFocus();
                showKeyboard();
                break;
            case R.id.clear_button:
                editText.setText("");
                editText.requestFocus();
                showKeyboard();
                break;
        }
    }
}
