package com.yandex.suggest;

import com.yandex.suggest.model.WordSuggest;

/**
 * A word suggest as the streaming online response reader builds it: the word and the bounds of
 * its highlighted part, [startPosition, endPosition).
 */
public class SuggestResponse$WordSuggest extends WordSuggest {

    public final int endPosition;

    /**
     * The shown text is the part of the word between the two positions. Bounds outside the text
     * are clamped to it, so 0 and 0 give an empty shown text.
     */
    public SuggestResponse$WordSuggest(String text, double weight, int startPosition, int endPosition,
                                       String sourceType) {
        super(text, weight, startPosition, shownText(text, startPosition, endPosition), sourceType);
        this.endPosition = endPosition;
    }

    private static String shownText(String text, int start, int end) {
        if (text == null) {
            return null;
        }
        final int from = Math.max(0, Math.min(start, text.length()));
        final int to = Math.max(from, Math.min(end, text.length()));
        return text.substring(from, to);
    }
}
