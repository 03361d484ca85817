/*
 * Immutable result of one suggest request. It holds the typed text, the combined suggests list,
 * the per-kind lists (navigation, fact, text, rich navigation, div, carousel), an optional source
 * type and enrichment context, and a cacheable flag. The plain-format constructor delegates to the
 * full one, copying the typed lists and leaving the other parts empty.
 */
package com.yandex.suggest;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.CarouselSuggest;
import com.yandex.suggest.model.DivSuggest;
import com.yandex.suggest.model.EnrichmentContext;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.model.WordSuggest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ответ сервера
 */
public class SuggestResponse extends AbstractSuggestResponse {
    /**
     * Shared empty response: empty text, an immutable empty suggests list, null for every other
     * list and context, and not cacheable.
     */
    public static final SuggestResponse EMPTY = new SuggestResponse(
            "", null, null, Collections.<BaseSuggest>emptyList(), null, null, null, null, null, false, null
    );
    public final String text;
    public final String sourceType;
    public final EnrichmentContext enrichmentContext;
    public final List<NavigationSuggest> navSuggests;
    public final List<FactSuggest> factSuggests;
    public final List<TextSuggest> textSuggests;
    /**
     * The combined list; unlike the typed lists it is not copied by the plain-format constructor,
     * so it stays the caller's list.
     */
    public final List<? extends BaseSuggest> suggests;
    public final List<NavigationSuggest> richNavSuggests;
    public final List<DivSuggest> divSuggests;
    /**
     * False both for EMPTY and for the plain-format constructor.
     */
    public final boolean cacheable;
    public final List<CarouselSuggest> carouselSuggests;

    public SuggestResponse(String text,
                           String sourceType,
                           EnrichmentContext enrichmentContext,
                           List<? extends BaseSuggest> suggests,
                           List<NavigationSuggest> navSuggests,
                           List<FactSuggest> factSuggests,
                           List<TextSuggest> textSuggests,
                           List<NavigationSuggest> richNavSuggests,
                           List<DivSuggest> divSuggests, boolean cacheable, List<CarouselSuggest> carouselSuggests) {
        this.text = text;
        this.sourceType = sourceType;
        this.enrichmentContext = enrichmentContext;
        this.navSuggests = navSuggests;
        this.factSuggests = factSuggests;
        this.textSuggests = textSuggests;
        this.suggests = suggests;
        this.richNavSuggests = richNavSuggests;
        this.divSuggests = divSuggests;
        this.cacheable = cacheable;
        this.carouselSuggests = carouselSuggests;
    }

    /**
     * The response of the plain online format: the word list goes to {@link #suggests} and the
     * typed lists are copied. Null lists stay null; there is no source type, enrichment context,
     * rich navigation, div or carousel part, and the response is not cacheable.
     */
    public SuggestResponse(String text,
                           List<? extends WordSuggest> wordSuggests,
                           List<? extends NavigationSuggest> navSuggests,
                           List<? extends FactSuggest> factSuggests,
                           List<? extends TextSuggest> textSuggests) {
        this(text, null, null, wordSuggests, copyOf(navSuggests), copyOf(factSuggests),
                copyOf(textSuggests), null, null, false, null);
    }

    /**
     * Shallow copy: a new list holding the same suggest objects, which also widens List<? extends
     * T> to List<T>; null stays null.
     */
    private static <T> List<T> copyOf(List<? extends T> list) {
        return list == null ? null : new ArrayList<T>(list);
    }
}
