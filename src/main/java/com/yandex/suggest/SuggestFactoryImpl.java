/*
 * Creates text suggests whose URI is a search-page query for the suggest text, tagging each with
 * the provider name given at construction.
 */
package com.yandex.suggest;

import android.net.Uri;

import com.yandex.suggest.model.TextSuggest;

import java.util.regex.Pattern;

/**
 * Straightforward {@link com.yandex.suggest.model.BaseSuggest} factory
 */
@Deprecated
public class SuggestFactoryImpl implements SuggestFactoryExtended {

    /**
     * Matches one line break in LF, CRLF or CR form. At a CR followed by LF, the CRLF alternative
     * matches before the lone CR, so the pair counts as one break.
     */
    public static final Pattern NEWLINE_PATTERN = Pattern.compile("(\n|\r\n|\r)", Pattern.MULTILINE);

    public final String providerName;

    public SuggestFactoryImpl(final String providerName) {
        this.providerName = providerName;
    }

    /**
     * appendQueryParameter percent-encodes the text, so "a b" becomes text=a%20b.
     */
    public final Uri buildSearchUri(final String text) {
        return Uri.parse("https://yandex.ru/search")
                .buildUpon()
                .appendQueryParameter("text", text)
                .build();
    }

    @Override
    public final TextSuggest createSuggest(String text,
                                           String prevText,
                                           double score,
                                           boolean loginSuggest,
                                           boolean isHistorySuggest) {
        // The built URI is turned into a string and parsed back, so the suggest receives a Uri
        // parsed from that text.
        final String textUri = buildSearchUri(text).toString();
        final String source = providerName;
        return new TextSuggest(
                text,
                score,
                Uri.parse(textUri),
                source,
                prevText,
                loginSuggest,
                isHistorySuggest);
    }
}
