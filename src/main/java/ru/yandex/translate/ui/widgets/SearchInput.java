/*
 * Extends TextInput with a search button and the IME search action, using its own layout resource.
 * inflateLayout looks up the button and wires its clicks on top of the base inflation. onClick
 * lets the base class handle every click before the search button focuses the field and opens the
 * keyboard. detachListeners removes the button listener together with the base ones.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import ru.yandex.translate.R;

public class SearchInput extends TextInput {
    private AppCompatImageButton searchButton;

    public SearchInput(final Context context) {
        super(context);
    }

    public SearchInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchInput(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void detachListeners() {
        super.detachListeners();
        searchButton.setOnClickListener(null);
    }

    @Override
    protected View inflateLayout(final Context context) {
        final View root = super.inflateLayout(context);
        searchButton = (AppCompatImageButton) root.findViewById(R.id.search);
        // The button's clicks come back to this view's onClick.
        searchButton.setOnClickListener(this);
        return root;
    }

    @Override
    public void setInputHint(final String inputHint) {
        super.setInputHint(inputHint);
        // The hint also serves as the button's accessibility description.
        searchButton.setContentDescription(inputHint);
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        // super.onClick runs for every view first; only the search id gets the extra handling.
        switch (v.getId()) {
            case R.id.search:
                setFocus(true);
                showKeyboard();
                break;
        }
    }

    @Override
    protected int getDefaultAction() {
        return EditorInfo.IME_ACTION_SEARCH;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_input_layout;
    }
}
