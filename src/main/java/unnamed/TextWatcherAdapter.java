/*
 * Wraps a one-argument Kotlin function as an Android TextWatcher; the two earlier callbacks do
 * nothing, so the function sees only the finished text of each change, as a String.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands the field's text, as a String, to onTextChanged after each change.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final Function1 onTextChanged;

    public TextWatcherAdapter(Function1 onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit has been applied, so the text passed on is final.
        this.onTextChanged.invoke(s.toString());
    }
}
