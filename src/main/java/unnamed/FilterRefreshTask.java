/*
 * Re-runs EmojiCompat processing on a TextView's text once EmojiCompat finishes initializing, but
 * only while a given InputFilter is still installed on that view. onInitialized posts this task to
 * the view's handler, and run does the work there. The view and the filter are held weakly, so if
 * either is collected the task does nothing.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class FilterRefreshTask extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    @Override // EmojiCompat.InitCallback
    public final void onInitialized() {
        Handler handler;
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null && (handler = textView.getHandler()) != null) {
            handler.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        InputFilter[] filters;
        // Proceeds only when the filter is found in the view's filter list by identity and the
        // view is attached; otherwise it returns without touching the text.
        TextView textView = (TextView) this.viewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter != null && textView != null && (filters = textView.getFilters()) != null) {
            int i2 = 0;
            while (true) {
                if (i2 >= filters.length) {
                    return;
                }
                if (filters[i2] != filter) {
                    i2++;
                } else if (textView.isAttachedToWindow()) {
                    CharSequence text = textView.getText();
                    EmojiCompat emojiCompat = EmojiCompat.get();
                    // A null text is processed with length 0.
                    int length = text == null ? 0 : text.length();
                    emojiCompat.getClass();
                    CharSequence process = emojiCompat.process(text, 0, length);
                    // Getting the same instance back means EmojiCompat changed nothing, so the
                    // text is not reset.
                    if (text == process) {
                        return;
                    }
                    // Selection is read from the processed text before setText and reapplied to it
                    // if it is Spannable: a full range when both ends exist, otherwise a cursor at
                    // whichever end is set, and nothing when neither is.
                    int selectionStart = Selection.getSelectionStart(process);
                    int selectionEnd = Selection.getSelectionEnd(process);
                    textView.setText(process);
                    if (!(process instanceof Spannable)) {
                        return;
                    }
                    Spannable spannable = (Spannable) process;
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                        return;
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                        return;
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public FilterRefreshTask(TextView textView, InputFilter filter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }
}
