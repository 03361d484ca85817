/*
 * Reads a run of positional JSON arrays, each tagged by its first string ("nav", "fact",
 * "turboapp", "carousel", "rich_div"), and sorts the resulting suggests into per-kind lists inside
 * a Container. Nav and carousel entries are decoded here field by field. Fact entries go to
 * SuggestJsonReaderFact, turbo apps to SuggestJsonReaderTurboapp, and div entries to
 * readDivSuggest. After each branch, whatever is left of the entry's array is skipped, so an entry
 * with extra trailing elements does not throw off the next one. The factory is cast to
 * SuggestFactoryImpl to get the provider name, so it must be that implementation.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.SuggestFactoryExtended;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.model.CarouselSuggest;
import com.yandex.suggest.model.DivSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.carousel.CarouselSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.utils.JsonUtils;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

final class SuggestJsonReaderCompositeNavFact {

    private static final String TAG = "[SSDK:SuggestJsonReaderCompositeNavFact]";

    /**
     * Holds one list per kind of suggest. A list stays null when no entry of that kind was read,
     * so readers of this object must check for null. Turbo apps are stored among the navigation
     * suggests.
     */
    public static class Container {
        @Nullable
        public final List<NavigationSuggest> navigationSuggests;

        @Nullable
        public final List<FactSuggest> factSuggests;

        @Nullable
        public final List<DivSuggest> divSuggests;

        @Nullable
        public final List<CarouselSuggest> carouselSuggests;

        public Container(@Nullable List<NavigationSuggest> navigationSuggests,
                         @Nullable List<FactSuggest> factSuggests,
                         @Nullable List<DivSuggest> divSuggests,
                         @Nullable List<CarouselSuggest> carouselSuggests) {
            this.navigationSuggests = navigationSuggests;
            this.factSuggests = factSuggests;
            this.divSuggests = divSuggests;
            this.carouselSuggests = carouselSuggests;
        }
    }

    @NonNull
    public static Container readContainer(@NonNull JsonReader jsonReader,
                                          @NonNull SuggestFactoryExtended factory) throws IOException {
        // Lists are created lazily, the first time an entry of their kind appears.
        List<NavigationSuggest> navigationSuggests = null;
        List<FactSuggest> factSuggests = null;
        List<DivSuggest> divSuggests = null;
        List<CarouselSuggest> carouselSuggests = null;
        // Iteration ends at the first token that is not an array start, for example the enclosing
        // array's end, and that token is left unconsumed.
        while (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            // The tag is the entry's first element. An unknown tag is logged, and the rest of its
            // array is discarded by the skip after the switch.
            String type = jsonReader.nextString();
            switch (type) {
                case "nav": {
                    if (navigationSuggests == null) {
                        navigationSuggests = new ArrayList<>();
                    }
                    // A nav entry is positional: suggest text, display text, display URL, URL,
                    // then an optional meta object.
                    String suggestText = jsonReader.nextString();
                    String displayText = jsonReader.nextString();
                    String displayUrl = jsonReader.nextString();
                    String url = jsonReader.nextString();
                    NavigationSuggestMeta navigationMeta = SuggestJsonReaderNavMeta.INSTANCE.readMeta(jsonReader);
                    // The sub type comes from the normalized meta type, and is null when the meta
                    // is missing or is not an object.
                    String navigationSubType = navigationMeta != null
                            ? StringUtils.normalize(navigationMeta.type)
                            : null;
                    SuggestFactoryImpl factoryImpl = (SuggestFactoryImpl) factory;
                    if (displayText == null) {
                        displayText = suggestText;
                    }
                    Uri uri = Uri.parse(url);
                    NavigationSuggest navigationSuggest = new NavigationSuggest(suggestText, displayText, 0.0,
                            displayUrl, uri, null, null, factoryImpl.providerName, navigationSubType,
                            navigationMeta, -1, false, false);
                    navigationSuggests.add(navigationSuggest);
                    break;
                }
                case "fact":
                    if (factSuggests == null) {
                        factSuggests = new ArrayList<>();
                    }
                    FactSuggest factSuggest = SuggestJsonReaderFact.readFact(jsonReader, factory);
                    factSuggests.add(factSuggest);
                    break;
                case "turboapp":
                    // The list is created before the read, so a rejected turbo app still leaves a
                    // non-null, possibly empty, list.
                    if (navigationSuggests == null) {
                        navigationSuggests = new ArrayList<>();
                    }
                    try {
                        NavigationSuggest turboApp = SuggestJsonReaderTurboapp.read(jsonReader, factory);
                        navigationSuggests.add(turboApp);
                    } catch (IllegalArgumentException e) {
                        Log.debug(TAG, "Turboapp entry rejected: %s", e.getMessage());
                    }
                    break;
                case "carousel": {
                    if (carouselSuggests == null) {
                        carouselSuggests = new ArrayList<>();
                    }
                    // A carousel entry is positional: text, URL, two ignored values, meta object,
                    // then an array of item arrays.
                    String carouselText = jsonReader.nextString();
                    String carouselUrl = jsonReader.nextString();
                    // two entries that are not used by the carousel
                    jsonReader.skipValue();
                    jsonReader.skipValue();
                    CarouselSuggestMeta carouselMeta =
                            (CarouselSuggestMeta) SuggestJsonReaderCarouselMeta.INSTANCE.readMeta(jsonReader);
                    List<FactSuggest> carouselFacts = new ArrayList<>();
                    jsonReader.beginArray();
                    // Each item is an array with its own type tag. Only "fact" items become
                    // suggests. Anything else in an item, including a fact's trailing elements, is
                    // skipped up to its closing bracket before endArray.
                    while (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                        jsonReader.beginArray();
                        String itemType = jsonReader.nextString();
                        if ("fact".equals(itemType)) {
                            carouselFacts.add(SuggestJsonReaderFact.readFact(jsonReader, factory));
                        }
                        JsonUtils.skipUntilToken(jsonReader, JsonToken.END_ARRAY);
                        jsonReader.endArray();
                    }
                    jsonReader.endArray();
                    // Unlike a nav entry, a carousel builds its URI as a search URI from its URL
                    // string.
                    Uri carouselUri = SuggestHelper.buildSearchUri(carouselUrl);
                    String carouselTitle;
                    // The title is the meta type with its first letter capitalized in the default
                    // locale, so a type "weather" gives "Weather". It is null when there is no
                    // meta or no type.
                    if (carouselMeta != null && carouselMeta.type != null) {
                        carouselTitle = kotlin.text.StringsKt.capitalize(carouselMeta.type, Locale.getDefault());
                    } else {
                        carouselTitle = null;
                    }
                    CarouselSuggest carouselSuggest = new CarouselSuggest(carouselText, carouselUrl, carouselUri,
                            carouselTitle, carouselMeta, carouselFacts, null, null);
                    carouselSuggests.add(carouselSuggest);
                    break;
                }
                case "rich_div": {
                    if (divSuggests == null) {
                        divSuggests = new ArrayList<>();
                    }
                    DivSuggest divSuggest = readDivSuggest(jsonReader, factory);
                    divSuggests.add(divSuggest);
                    break;
                }
                default:
                    Log.debug(TAG, "Unknown json type: %s", type);
                    break;
            }
            // Discards any elements the branch did not read, then closes the entry's array. This
            // keeps the reader on the next entry's start.
            JsonUtils.skipUntilToken(jsonReader, JsonToken.END_ARRAY);
            jsonReader.endArray();
        }
        return new Container(navigationSuggests, factSuggests, divSuggests, carouselSuggests);
    }

    /**
     * Reads an object with a "type" string and a "data" string that itself holds JSON, and turns
     * them into a DivSuggest. A JSONException while parsing data is rethrown as IOException, so
     * callers deal with a single exception type.
     */
    @NonNull
    private static DivSuggest readDivSuggest(@NonNull final JsonReader jsonReader,
                                             @NonNull final SuggestFactoryExtended factory) throws IOException {
        String subType = null;
        String data = null;
        jsonReader.beginObject();
        // Keys other than "type" and "data" have their values skipped. The loop runs until the
        // object's closing brace.
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String name = jsonReader.nextName();
            switch (name) {
                case "type":
                    subType = jsonReader.nextString();
                    break;
                case "data":
                    data = jsonReader.nextString();
                    break;
                default:
                    if (jsonReader.hasNext()) {
                        jsonReader.skipValue();
                    }
            }
        }
        jsonReader.endObject();

        JSONObject jData;
        try {
            jData = new JSONObject(data);
        } catch (JSONException e) {
            throw new IOException(e);
        }

        // A div suggest gets fixed values: empty text, score 1 and an empty URI.
        String text = "";
        double score = 1;
        String providerName = ((SuggestFactoryImpl) factory).providerName;
        // A missing type becomes "unknown" before normalizing.
        String formattedSubType = StringUtils.normalize(subType == null
                ? "unknown"
                : subType);
        Uri uri = Uri.EMPTY;
        return new DivSuggest(text, score, uri, providerName, formattedSubType, jData);
    }
}
