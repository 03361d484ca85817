/*
 * Declares Container, an immutable holder for the parts of an extension result: text, enrichment
 * context, text suggests, navigation suggests and an enriched flag. The outer class only exposes a
 * shared instance.
 */
package com.yandex.suggest.json;

import androidx.annotation.Nullable;

import com.yandex.suggest.model.EnrichmentContext;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.TextSuggest;

import java.util.List;

public class SuggestJsonReaderExtensionPart {

    /**
     * Every reference field may be null. Only enriched always has a value, which is fixed at
     * construction.
     */
    public static class Container {
        @Nullable
        public final String text;

        @Nullable
        public final EnrichmentContext enrichmentContext;

        @Nullable
        public final List<TextSuggest> textSuggests;

        @Nullable
        public final List<NavigationSuggest> navigationSuggests;

        public final boolean enriched;

        public Container(@Nullable String text,
                         @Nullable EnrichmentContext enrichmentContext,
                         @Nullable List<TextSuggest> textSuggests,
                         @Nullable List<NavigationSuggest> navigationSuggests,
                         final boolean enriched) {
            this.text = text;
            this.enrichmentContext = enrichmentContext;
            this.textSuggests = textSuggests;
            this.navigationSuggests = navigationSuggests;
            this.enriched = enriched;
        }
    }

    /**
     * The private constructor means this is the only instance created inside the class.
     */
    public static SuggestJsonReaderExtensionPart INSTANCE = new SuggestJsonReaderExtensionPart();

    private SuggestJsonReaderExtensionPart() {
    }
}
