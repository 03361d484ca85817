package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Makes a word of the dictionary result text clickable: a click hands the word and its section to
 * the listener. The span leaves the text's look to the spans beside it (no link colour or
 * underline of its own).
 */
public final class WordLinkSpan extends ClickableSpan implements ActionSpan {
    public final String word;
    public final WordKind section;
    public final WordClickListener listener;

    public WordLinkSpan(String word, WordKind section, WordClickListener listener) {
        this.word = word;
        this.section = section;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        WordClickListener listener = this.listener;
        if (listener != null) {
            listener.onWordClick(this.word, false, this.section);
        }
    }

    /**
     * The word's accessibility node was clicked (ChipSpanExploreHelper, exploring the dictionary text by
     * touch): the same as a click on the word.
     */
    @Override
    public final void activate() {
        onClick(null);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
