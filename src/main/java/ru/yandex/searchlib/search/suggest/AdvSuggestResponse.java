/*
 * Immutable result of an advanced suggest request: the query, weighted short suggestions with an
 * offset and length, optional navigation and fact objects, and weighted full suggestions that pair
 * text with a full text. All fields are private and final, so values are fixed at construction,
 * and the constructor stores the given lists directly.
 */
package ru.yandex.searchlib.search.suggest;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.network.Response;

public class AdvSuggestResponse implements Response {
    /**
     * Shared empty instance: empty query and empty immutable short list, but null navigation, fact
     * and full list, so readers must handle nulls here rather than empty lists.
     */
    private static final AdvSuggestResponse EMPTY = new AdvSuggestResponse("",
            Collections.<ShortSuggest>emptyList(), null, null, null);

    /**
     * Base for suggestions ranked by a double weight; the two subclasses add either an
     * offset/length pair or a full text.
     */
    public static class WeightedSuggest {

        private final String text;
        private final double weight;

        public WeightedSuggest(String text, double weight) {
            this.text = text;
            this.weight = weight;
        }
    }

    public static class ShortSuggest extends WeightedSuggest {

        private final int offset;
        private final int length;

        public ShortSuggest(String text, double weight, int offset, int length) {
            super(text, weight);
            this.offset = offset;
            this.length = length;
        }
    }

    public static class FullSuggest extends WeightedSuggest {

        private final String fullText;

        public FullSuggest(String text, double weight, String fullText) {
            super(text, weight);
            this.fullText = fullText;
        }
    }

    /**
     * Base for title-and-URL results; Fact adds nothing to it, while Navigation adds a source id
     * and name.
     */
    public static class ObjectSuggest {
        private final String title;
        private final String url;

        public ObjectSuggest(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    public static class Fact extends ObjectSuggest {

        public Fact(String title, String url) {
            super(title, url);
        }
    }

    public static class Navigation extends ObjectSuggest {

        private final String sourceId;
        private final String sourceName;

        public Navigation(String title, String url, String sourceId, String sourceName) {
            super(title, url);
            this.sourceId = sourceId;
            this.sourceName = sourceName;
        }
    }

    /**
     * The query these suggestions answer; an empty string in EMPTY.
     */
    private final String query;

    private final List<ShortSuggest> shortSuggests;
    private final Navigation navigation;
    private final Fact fact;
    private final List<FullSuggest> fullSuggests;

    public AdvSuggestResponse(String query, List<ShortSuggest> shortSuggests, Navigation navigation,
                              Fact fact, List<FullSuggest> fullSuggests) {
        this.query = query;
        this.shortSuggests = shortSuggests;
        this.navigation = navigation;
        this.fact = fact;
        this.fullSuggests = fullSuggests;
    }
}
