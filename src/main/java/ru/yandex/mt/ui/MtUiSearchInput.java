/*
 * A search variant of MtUiTextInput: its layout adds a clear button, its IME action is Search, and
 * the input hint is also used as the clear button's content description. createView finds the
 * button and registers this view as its click listener, and unbindListeners removes that listener.
 * On a clear-button click, the parent's click handling runs first, then the input is focused and
 * the soft keyboard is requested.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.ThemeUtils;

public class MtUiSearchInput extends MtUiTextInput {
    public AppCompatImageButton clearButton;

    public MtUiSearchInput(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MtUiSearchInput(@NonNull Context context) {
        super(context);
    }

    public MtUiSearchInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void unbindListeners() {
        super.unbindListeners();
        // Only createView sets clearButton, so createView must have run before this.
        clearButton.setOnClickListener(null);
    }

    @Override
    public final View createView(Context context) {
        View sv = super.createView(context);
        clearButton = sv.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(this);
        return sv;
    }

    @Override
    public int getDefaultAction() {
        return EditorInfo.IME_ACTION_SEARCH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mt_ui_search_input;
    }

    @Override
    public final void onClick(View view) {
        // The parent handles every click first; only the clear button gets the extra focus and
        // keyboard steps.
        super.onClick(view);
        int id = view.getId();
        if (id != R.id.clearButton) {
            return;
        }
        setFocusedState(true);
        View editor = input;
        TypedValue typedValue = ThemeUtils.sharedTypedValue;
        if (editor != null) {
            InputMethodManager imm = (InputMethodManager) editor.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT marks the request as one the user did not make directly.
                imm.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @Override
    public void setInputHint(String hint) {
        super.setInputHint(hint);
        // Requires clearButton, so createView must have run first.
        clearButton.setContentDescription(hint);
    }

}
