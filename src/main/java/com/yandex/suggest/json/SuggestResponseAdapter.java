/*
 * Parses the JSON response into a SuggestResponse. The top-level array is read by position: an
 * ignored string, the request id, an array of word entries, then the navigation and fact block via
 * SuggestJsonReaderCompositeNavFact, then an optional object of extras. The extras are gathered
 * into an extension container. Div suggests get the context key when a search text is present, and
 * everything is combined into the response. All online suggests share one factory.
 */
package com.yandex.suggest.json;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.upgrader.JsonArrays;
import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.model.DivSuggest;
import com.yandex.suggest.model.EnrichmentContext;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.WordSuggest;
import com.yandex.suggest.utils.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * адаптер для ответа
 */
class SuggestResponseAdapter implements JsonAdapter {

    /**
     * Shared by every parse; its providerName tags word suggests, and it builds the text and
     * navigation suggests.
     */
    public static final SuggestFactoryImpl ONLINE_FACTORY = new SuggestFactoryImpl("ONLINE");

    public SuggestResponseAdapter() {}

    @NonNull
    @Override
    public final Object fromJson(@NonNull InputStream input) throws IOException {
        // try-with-resources closes the reader, and with it the input stream, even when parsing
        // throws.
        try (final JsonReader reader = new JsonReader(new InputStreamReader(input, "UTF-8"))) {
            return parseResponse(reader);
        }
    }

    @NonNull
    public final SuggestResponse parseResponse(@NonNull JsonReader reader) throws IOException {
        reader.beginArray();
        // The first element is read only to move past it.
        reader.nextString();
        String requestId = reader.nextString();

        // Returns the list the loop fills; the matching endArray below closes this array.
        List<WordSuggest> wordSuggests = JsonArrays.beginList(reader);

        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                @NonNull
                final SuggestJsonReaderWord$JsonWordContainer wordContainer = new SuggestJsonReaderWord$JsonWordContainer(reader);
                // Without a "tpah" block both bounds are 0, so highlighted is ""; bounds outside
                // the text make substring throw StringIndexOutOfBoundsException.
                String highlighted = wordContainer.text.substring(wordContainer.highlightStart, wordContainer.highlightEnd);
                wordSuggests.add(new WordSuggest(wordContainer.text, wordContainer.weight, wordContainer.highlightStart,
                        highlighted, ONLINE_FACTORY.providerName));
            } else {
                // Elements that are not arrays are skipped so the loop stays aligned.
                reader.skipValue();
            }
        }
        reader.endArray();

        // Reads the element right after the word array; it must come before the extras object.
        SuggestJsonReaderCompositeNavFact.Container navFactContainer = SuggestJsonReaderCompositeNavFact.readContainer(reader, ONLINE_FACTORY);

        String prefetch = null;
        EnrichmentContext enrichmentContext = null;
        ArrayList textSuggests = null;
        List<NavigationSuggest> turboAppSuggests = null;
        boolean maybeAds = false;

        // The extras object is optional; without it, all extras keep the defaults above.
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "suggestions":
                        textSuggests = JsonArrays.beginList(reader);
                        while (reader.hasNext()) {
                            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                                reader.skipValue();
                                continue;
                            }
                            reader.beginArray();
                            String text = reader.nextString();
                            double weight = reader.nextDouble();
                            // Stays empty when the entry has no object or no "src" key.
                            String serverSrc = "";
                            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                reader.beginObject();
                                if (JsonUtils.seekToName(reader, "src")) {
                                    serverSrc = reader.nextString();
                                }
                                JsonUtils.skipUntilToken(reader, JsonToken.END_OBJECT);
                                reader.endObject();
                            }
                            JsonUtils.skipUntilToken(reader, JsonToken.END_ARRAY);
                            reader.endArray();
                            // The fourth argument is true only for the source "Pers"; the fifth is
                            // always true.
                            textSuggests.add(ONLINE_FACTORY.createSuggest(text, serverSrc, weight, "Pers".equals(serverSrc), true));
                        }
                        reader.endArray();
                        break;
                    case "search_text": {
                        reader.beginObject();
                        String contextText = null;
                        // Loops until the closing brace: "text" becomes the context text,
                        // "continuation" is consumed and dropped, and any other value is skipped.
                        while (reader.peek() != JsonToken.END_OBJECT) {
                            String field = reader.nextName();
                            if ("text".equals(field)) {
                                contextText = reader.nextString();
                                continue;
                            } else if ("continuation".equals(field)) {
                                reader.nextString();
                                continue;
                            }
                            if (reader.hasNext()) {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // There is no context when "text" is absent, which also leaves div
                        // suggests without a context key.
                        enrichmentContext = contextText != null ? new EnrichmentContext(contextText) : null;
                        break;
                    }
                    case "turboapps":
                        reader.beginArray();
                        // The turbo-app array is parsed by the same reader as the nav/fact block,
                        // and only its navigation suggests are kept.
                        turboAppSuggests = SuggestJsonReaderCompositeNavFact.readContainer(reader, ONLINE_FACTORY).navigationSuggests;
                        reader.endArray();
                        break;
                    case "maybe_ads":
                        maybeAds = reader.nextBoolean();
                        break;
                    case "instant":
                        reader.beginObject();
                        // Takes the first string of "prefetch", or null for an empty array or a
                        // missing key; any later strings are skipped.
                        if (JsonUtils.seekToName(reader, "prefetch")) {
                            reader.beginArray();
                            prefetch = reader.hasNext() ? reader.nextString() : null;
                            JsonUtils.skipUntilToken(reader, JsonToken.END_ARRAY);
                            reader.endArray();
                        } else {
                            prefetch = null;
                        }
                        JsonUtils.skipUntilToken(reader, JsonToken.END_OBJECT);
                        reader.endObject();
                        break;
                    default:
                        // Unknown keys are skipped whole, so new server fields do not break
                        // parsing.
                        reader.skipValue();
                        break;
                }
            }
            JsonUtils.skipUntilToken(reader, JsonToken.END_OBJECT);
            reader.endObject();
        }

        // Collects the extras; the response below takes its text, context, text suggests,
        // navigation suggests and flag back from this container.
        SuggestJsonReaderExtensionPart.Container extensionContainer = new SuggestJsonReaderExtensionPart.Container(prefetch,
                enrichmentContext, textSuggests, turboAppSuggests, maybeAds);

        // After this, getContextKey on each div suggest returns the search text's key.
        if (enrichmentContext != null && navFactContainer.divSuggests != null) {
            for (final DivSuggest divSuggest : navFactContainer.divSuggests) {
                divSuggest.contextKey = enrichmentContext.key;
            }
        }

        return new SuggestResponse(requestId, extensionContainer.text, extensionContainer.enrichmentContext, wordSuggests,
                navFactContainer.navigationSuggests, navFactContainer.factSuggests, extensionContainer.textSuggests,
                extensionContainer.navigationSuggests, navFactContainer.divSuggests, extensionContainer.enriched,
                navFactContainer.carouselSuggests);
    }
}
