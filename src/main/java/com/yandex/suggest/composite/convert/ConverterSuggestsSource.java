/*
 * Decorates another suggest source so that its search results pass through a URL conversion step
 * and gain an extra URL suggest built from the typed text. add, delete and reset go straight to
 * the wrapped source. search first gets the wrapped result, rewrites its container in place, then
 * inserts the new suggest after the leading run of type-0 suggests. One set of seen URLs is used
 * for converting both the existing suggests and the typed text, so both conversions share what was
 * collected.
 */
package com.yandex.suggest.composite.convert;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.AbstractSuggestsSource;
import com.yandex.suggest.composite.IllegalSuggestException;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.UrlSuggest;
import com.yandex.suggest.urlwhatyoutype.UrlWhatYouTypeConverter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

/**
 * Source that applies converter to results container.
 *
 * @see ConverterSuggestsSourceBuilder
 */
public final class ConverterSuggestsSource extends AbstractSuggestsSource {

    public final SuggestsSource mSource;
    public final SuggestContainerConverter mConverter;

    public ConverterSuggestsSource(final SuggestsSource source,
                            final SuggestContainerConverter converter) {
        mSource = source;
        mConverter = converter;
    }

    @Override
    public final String getName() {
        // The name is fixed and does not depend on the wrapped source; the same literal also
        // becomes the source name of the URL suggest created in search.
        return "CONVERTER";
    }

    @Override
    public final void add(final IntentSuggest item) throws IllegalSuggestException, SuggestsSourceException {
        mSource.add(item);
    }

    @Override
    public final void deleteSuggest(final IntentSuggest suggest) throws IllegalSuggestException, SuggestsSourceException {
        mSource.delete(suggest);
    }

    @Override
    public final void reset() {
        mSource.reset();
    }

    @Override
    public final SuggestsSourceResult search(final String text, final int maxResults)
            throws SuggestsSourceException, InterruptedException {
        final SuggestsSourceResult suggestsSourceResult = mSource.search(text, maxResults);
        final SuggestsContainer suggestsContainer = suggestsSourceResult.container;
        // The configured converter must be a UrlWhatYouTypeConverter: any other implementation
        // makes this cast throw ClassCastException, and a null converter makes requireNonNull
        // throw.
        final UrlWhatYouTypeConverter converter = (UrlWhatYouTypeConverter) mConverter;
        Objects.requireNonNull(converter);
        // Shared by both conversion passes below, so the typed-text conversion sees the URLs
        // gathered while the container was converted.
        final HashSet<String> seenUrls = new HashSet<>();

        // convert every suggest of the container in place
        for (int i = 0; i < suggestsContainer.getSuggestCount(); i++) {
            // A null result keeps the original suggest at index i and a non-null one replaces it,
            // so the count and order of suggests stay the same.
            final BaseSuggest converted = converter.convert(suggestsContainer.getSuggest(i), seenUrls);
            if (converted != null) {
                suggestsContainer.setSuggest(i, converted);
            }
        }

        // build an url suggest from the typed text
        UrlSuggest urlSuggest = null;
        if (text != null) {
            // Empty or whitespace-only text yields no extra suggest. The trimmed, lowercased text
            // becomes the new suggest's text, while the raw text is what gets converted.
            final String trimmedText = text.trim().toLowerCase();
            if (!trimmedText.isEmpty()) {
                final BaseSuggest converted = converter.convert(
                        UrlWhatYouTypeConverter.suggestFactory.createSuggest(text, "Uwyt", 0.0, false, false),
                        seenUrls);
                if (converted != null) {
                    final FullSuggest fullSuggest = (FullSuggest) converted;
                    // The converter's result is cast to FullSuggest so its URL, weight, server
                    // source and flags can be copied into a new UrlSuggest.
                    urlSuggest = new UrlSuggest(trimmedText, fullSuggest.url.toString(), fullSuggest.weight,
                            "CONVERTER", fullSuggest.serverSrc, fullSuggest.deletable, fullSuggest.insertable);
                }
            }
        }

        // insert it right after the leading suggests of type 0
        if (urlSuggest != null) {
            // Counts the leading suggests of type 0 and stops at the first other type: for types
            // [0, 0, 5, 0] the position is 2, and an empty container gives 0.
            int position = 0;
            if (suggestsContainer.getSuggestCount() > 0) {
                final Iterator<BaseSuggest> iterator = suggestsContainer.getSuggests().iterator();
                while (iterator.hasNext() && iterator.next().getType() == 0) {
                    position++;
                }
            }
            suggestsContainer.addSuggest(position, urlSuggest);
        }

        // The container was changed in place, so this returns the same result object the wrapped
        // source produced.
        suggestsSourceResult.container = suggestsContainer;
        return suggestsSourceResult;
    }
}
