/*
 * Text view that, after a copy from its context menu, passes the copied text to clipboardListener;
 * other menu actions only run the platform handling.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringCallback;

public final class MonitoringTextView extends AppCompatTextView {
    /**
     * May be null; a copy then reaches no one.
     */
    public StringCallback clipboardListener;

    public MonitoringTextView(Context ctx) {
        this(ctx, null, 0, 6, null);
    }

    public MonitoringTextView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }

    public MonitoringTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    /**
     * Bit 2 of mask turns attrs into null and bit 4 turns style into 0, so the constructors that
     * pass 6 and 4 fill in the arguments they omit.
     */
    public MonitoringTextView(Context context, AttributeSet attrs, int style, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : style);
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        try {
            // The selection is read before super acts. The min and max below cover a backwards
            // selection, so start 5 and end 2 give the characters from index 2 up to 4.
            int start = this.getSelectionStart();
            int end = this.getSelectionEnd();
            boolean result = super.onTextContextMenuItem(id);
            if (id == android.R.id.copy) {
                CharSequence text = this.getText();
                CharSequence sequence = text.subSequence(Math.min(start, end), Math.max(start, end));
                String copiedText = sequence.toString();
                StringCallback listener = this.clipboardListener;
                if (listener != null) {
                    String copied = copiedText;
                    StringCallback listener2 = this.clipboardListener;
                    listener2.onValue(copied);
                }
            }

            // Any exception, including one thrown by the listener,
            // returns false after super has run.
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public final void setClipboardListener(StringCallback listener) {
        this.clipboardListener = listener;
    }
}
