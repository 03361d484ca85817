/*
 * The static helper a attaches a watcher to the view that ignores the before and during callbacks
 * and passes the listener the whole text once each edit is applied.
 */
package ru.yandex.translate.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Reports a text field's text as a plain string after every change.
 */
public final class TextChangeWrapper {

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    private TextChangeWrapper() {
    }

    /**
     * Each call adds another watcher, so attaching the same listener twice delivers every change
     * twice.
     */
    public static void a(TextView view, final TextChangeListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener gets an immutable String copy that later edits cannot alter.
                listener.onTextChanged(s.toString());
            }
        });
    }
}
