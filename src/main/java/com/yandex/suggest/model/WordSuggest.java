/*
 * Holds a suggest text together with a start index and a separate shown text, and returns the
 * shown text through ShowTextProvider. Its type code is fixed at 0.
 */
package com.yandex.suggest.model;

public class WordSuggest extends BaseSuggest implements ShowTextProvider {
    public final int startIndex;
    public final String shownText;

    public WordSuggest(String suggestText, double rating, int startIndex, String shownText,
                       String sourceName) {
        // The last four base arguments are set to null, -1, false and true for every instance, so
        // callers cannot choose them.
        super(suggestText, rating, sourceName, null, -1, false, true);
        this.startIndex = startIndex;
        this.shownText = shownText;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final String describeFields() {
        // The two extra fields go after the base description, for example ", mStartIndex=3,
        // mShownText='abc'".
        return super.describeFields() + ", mStartIndex=" + startIndex + ", mShownText='" + shownText + '\'';
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WordSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final String getShownText() {
        return shownText;
    }
}
