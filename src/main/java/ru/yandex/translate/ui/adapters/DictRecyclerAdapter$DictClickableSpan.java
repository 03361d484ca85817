/*
 * A span that passes its stored word and flag to the listener when tapped; taps do nothing when
 * the span was built with a null listener.
 */
package ru.yandex.translate.ui.adapters;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class DictRecyclerAdapter$DictClickableSpan extends ClickableSpan {
    private final DictRecyclerAdapter$IDictAdapterListener listener;
    private final String text;
    private final boolean fromTranslation;

    public DictRecyclerAdapter$DictClickableSpan(String text, boolean fromTranslation, DictRecyclerAdapter$IDictAdapterListener listener) {
        this.text = text;
        this.fromTranslation = fromTranslation;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onTextClicked(text, fromTranslation);
        }
    }

    /**
     * The base implementation is not called, so the paint keeps the color set by other spans on
     * this range and only the underline is turned off.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
