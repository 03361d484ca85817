package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.yandex.mt.core.Destroyable;

/**
 * The text logger session's binding to the input field: while bound, each change of the field's
 * text becomes a TextLogEvent (when, the word count and length after it, the selection, the
 * Levenshtein distance from the text before it, and whether a letter or digit stands before the
 * cursor) that goes to onEvent, and then the session's callback is told. destroy() unbinds.
 */
public final class ListenerBinding implements Destroyable, TextWatcher {
    public final EditText editText;
    public final Function1 onEvent;
    public final Function0 callback;
    private String previousText;

    public ListenerBinding(EditText editText, Function1 onEvent, Function0 callback) {
        this.editText = editText;
        this.onEvent = onEvent;
        this.callback = callback;
        this.previousText = editText.getText().toString();
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        boolean letterOrDigitBeforeCursor = selectionStart > 0 && selectionStart <= text.length()
                && Character.isLetterOrDigit(text.charAt(selectionStart - 1));
        String trimmed = text.trim();
        int wordCount = trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
        onEvent.invoke(new TextLogEvent(System.currentTimeMillis(), wordCount, text.length(), selectionStart,
                selectionEnd, Encoder.levenshteinDistance(previousText, text), letterOrDigitBeforeCursor));
        previousText = text;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void destroy() {
        editText.removeTextChangedListener(this);
    }
}
