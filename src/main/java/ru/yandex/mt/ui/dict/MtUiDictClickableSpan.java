/*
 * A span that reports taps on a word to a listener, with a flag saying whether the word is a
 * translation or synonym rather than a meaning.
 */
package ru.yandex.mt.ui.dict;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MtUiDictClickableSpan extends ClickableSpan {

    public interface ClickListener {

        void onSpanClick(String text, boolean isTranslation);
    }

    private final String text;
    private final boolean isTranslation;
    private final ClickListener listener;

    MtUiDictClickableSpan(String text, boolean isTranslation, ClickListener listener) {
        this.text = text;
        this.isTranslation = isTranslation;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A span built before any listener was set ignores clicks.
        if (listener != null) {
            listener.onSpanClick(text, isTranslation);
        }
    }

    /**
     * Does not call super, so the text gets neither an underline nor the link color and keeps the
     * colors from its other spans.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
    }
}
