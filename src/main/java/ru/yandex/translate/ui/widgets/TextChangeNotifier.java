package ru.yandex.translate.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes a text view's whole text to a listener after each change.
 */
public class TextChangeNotifier implements TextWatcher {
    /**
     * Hears the text after a change.
     */
    public interface Listener {
        void onTextChanged(String text);
    }

    public final Listener listener;

    public TextChangeNotifier(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.listener.onTextChanged(s.toString());
    }
}
