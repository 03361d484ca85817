package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Makes a word of the dictionary list clickable: a click hands the word and its flag to the
 * listener, when there is one. The word is drawn without an underline.
 */
public final class ItemClickSpan extends ClickableSpan {
    public final String text;
    public final boolean fromTranslation;
    public final DictItemListener listener;

    public ItemClickSpan(String text, boolean fromTranslation, DictItemListener listener) {
        this.text = text;
        this.fromTranslation = fromTranslation;
        this.listener = listener;
    }

    @Override
    public final void onClick(View widget) {
        if (listener != null) {
            listener.onTextClicked(text, fromTranslation);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
