/*
 * Turns suggests of type 3 whose text reads as a single address into UrlSuggest objects, and
 * records every address it sees so the same address is not offered twice. The caller passes one
 * shared set of lowercased URLs into each convert call. Navigation suggests only add their URL to
 * that set and are never converted. A converted suggest is checked against the set and then added
 * to it. A navigation suggest therefore blocks a matching conversion only if it passes through
 * convert first.
 */
package com.yandex.suggest.urlwhatyoutype;

import android.net.Uri;

import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.composite.convert.SuggestContainerConverter;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.UrlSuggest;

import java.util.Set;

public class UrlWhatYouTypeConverter implements SuggestContainerConverter {

    public static final SuggestFactoryImpl suggestFactory = new SuggestFactoryImpl("CONVERTER");

    public final UrlParser mUrlParser;

    /**
     * A null set accepts every serverSrc. A non-null set accepts only the sources it contains, so
     * an empty set blocks every conversion.
     */
    public final Set<String> mAllowedSources;

    public UrlWhatYouTypeConverter(Set<String> allowedSources) {
        mAllowedSources = allowedSources;
        mUrlParser = new UrlParser();
    }

    @Override
    public final BaseSuggest convert(final BaseSuggest original, final Set<String> collectedUrls) {
        // A null return means "no replacement", so navigation suggests are only recorded here and
        // never turned into anything.
        if (SuggestHelper.isNavigation(original)) {
            collectUrl((NavigationSuggest) original, collectedUrls);
            return null;
        }

        if (original.getType() != 3) {
            return null;
        }

        final String serverSrc = original.serverSrc;
        final Set<String> allowedSources = mAllowedSources;
        final boolean sourceAllowed = allowedSources == null || allowedSources.contains(serverSrc);
        if (!sourceAllowed) {
            return null;
        }

        final String historySuggestText = original.text;
        if (SuggestHelper.isBlank(historySuggestText)) {
            return null;
        }

        final String originalUrl = historySuggestText.trim();
        // empty text and text with spaces is not treated as a url
        if (originalUrl.isEmpty() || originalUrl.contains(" ")) {
            return null;
        }

        final String fixup = mUrlParser.fixup(originalUrl);
        if (fixup == null) {
            return null;
        }

        final String lowercaseFixup = fixup.toLowerCase();
        if (collectedUrls.contains(lowercaseFixup)) {
            return null;
        }

        final Uri url = Uri.parse(fixup);
        final double weight = original.weight;
        final String sourceType = original.sourceType;
        final boolean deletable = original.deletable;
        final boolean insertable = original.insertable;

        // The display text stays untrimmed and as typed. The url is the fixed-up form.
        final UrlSuggest result = new UrlSuggest(historySuggestText, url.toString(),
                weight, sourceType, serverSrc, deletable, insertable);
        // The new suggest is recorded through the same collectUrl used for navigation suggests, so
        // a later duplicate in the same pass is skipped.
        collectUrl(result, collectedUrls);

        return result;
    }

    /**
     * A suggest of type 1 records its fixed-up shortUrl, falling back to the raw shortUrl when
     * fixup returns null. Any other type records url.toString(). The value is stored lowercased,
     * and a null value is added as null.
     */
    public final void collectUrl(NavigationSuggest original, final Set<String> collectedUrls) {
        String url;
        if (original.getType() == 1) {
            url = mUrlParser.fixup(original.shortUrl);
            if (url == null) {
                url = original.shortUrl;
            }
        } else {
            url = original.url.toString();
        }
        collectedUrls.add(url == null ? null : url.toLowerCase());
    }
}
