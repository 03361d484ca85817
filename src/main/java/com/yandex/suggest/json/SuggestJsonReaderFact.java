/*
 * Turns one positional fact array into a FactSuggest or one of its subclasses. JsonFactContainer
 * first reads the raw elements: text, title, optional URL, one ignored value, and optional meta.
 * readFact then branches on the meta type. "mt" builds a TranslationSuggest, "stocks" builds a
 * StocksSuggest, and anything else builds a plain FactSuggest. All branches cast the factory to
 * SuggestFactoryImpl for the provider name.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.SuggestFactoryExtended;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.StocksSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TranslationSuggest;
import com.yandex.suggest.model.fact.ChartData;
import com.yandex.suggest.model.fact.FactSuggestMeta;
import com.yandex.suggest.model.fact.StockDiff;
import com.yandex.suggest.model.fact.StocksSuggestMeta;
import com.yandex.suggest.model.fact.TranslationSuggestMeta;
import com.yandex.suggest.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SuggestJsonReaderFact {

    @NonNull
    public static FactSuggest readFact(@NonNull JsonReader jsonReader, SuggestFactoryExtended factory) throws IOException {
        JsonFactContainer jContainer = new JsonFactContainer(jsonReader);
        String suggestText = jContainer.text;
        // The URL falls back to the suggest text when the third element is not a string. For
        // ["weather", "Sunny", null, …], url becomes "weather".
        String url = jContainer.url != null ? jContainer.url : suggestText;
        String text = jContainer.title;
        FactMetaContainer jMetaContainer = jContainer.meta;
        FactSuggest factSuggest;
        // The sub type is null when the array has no meta element.
        String formattedSubType = jMetaContainer != null
                ? StringUtils.normalize(jMetaContainer.getType())
                : null;
        if (jMetaContainer != null && "mt".equals(jMetaContainer.getType())) {
            TranslationDataContainer translation = jMetaContainer.getTranslation();
            // GUESS: title, transcription, lang and segmentation fill the original text, translation,
            // prefix and suffix of the meta, which has no marks and no place for reverse.
            TranslationSuggestMeta meta = new TranslationSuggestMeta(
                    jMetaContainer.getType(),
                    jMetaContainer.getImage(),
                    null,
                    text,
                    translation.getTranscription(),
                    translation.getLang(),
                    translation.getSegmentation()
                    );
            SuggestFactoryImpl factoryImpl = (SuggestFactoryImpl) factory;
            // The search URI is built from url, which may be the text fallback.
            Uri uri = SuggestHelper.buildSearchUri(url);
            boolean hideFromHistory = false;
            boolean fromImport = false;
            factSuggest = new TranslationSuggest(url, text, 0, meta, uri, null, null,
                    factoryImpl.providerName, formattedSubType, hideFromHistory, fromImport);
        } else if (jMetaContainer != null && "stocks".equals(jMetaContainer.getType())) {
            // Stocks use the meta's search query for the suggest text and URI. url is reset to the
            // raw third element, so here it may be null because the text fallback does not apply.
            String suggestUrl = jMetaContainer.getSearchQuery();
            url = jContainer.url;
            StocksDataContainer stocks = jMetaContainer.getStocks();
            // 1 for growth, 0 for fall
            final int state;
            String toumb = jMetaContainer.getType();
            final SuggestImageNetwork image = jMetaContainer.getImage();
            final String bigtext = stocks.getPrice();
            ArrayList<String> diff = stocks.getDiff();
            // The diff list is positional. Element 0 is the direction, element 1 the postfix,
            // element 2 the prefix. ["fall", …] gives state 0. Any direction other than "growth"
            // or "fall" throws IllegalArgumentException out of readFact.
            if (diff.get(0).equals("growth")) {
                state = 1;
            } else if (diff.get(0).equals("fall")) {
                state = 0;
            } else {
                throw new IllegalArgumentException("State for diff value must have "
                        + "growth or fall value but is " +
                        diff.get(0));
            }
            String postfix = diff.get(1);
            String prefix = diff.get(2);
            final StockDiff stockDiff = new StockDiff(state, postfix, prefix);
            ChartData chartData = null;
            // A chart is built only when points are present. The legends and the Y bounds are then
            // read alongside them.
            if (stocks.getPoints() != null) {
                ArrayList<String> dayArray = stocks.getDateLegend();
                ArrayList<String> priceArray = stocks.getPriceLegend();
                double minVal = stocks.getMinY();
                double maxVal = stocks.getMaxY();
                chartData = new ChartData(stocks.getPoints(),dayArray, priceArray, minVal, maxVal);
            }
            StocksSuggestMeta meta = new StocksSuggestMeta(toumb, image, bigtext, stockDiff, chartData);
            SuggestFactoryImpl factoryImpl = (SuggestFactoryImpl) factory;
            Uri uri = SuggestHelper.buildSearchUri(suggestUrl);
            boolean hideFromHistory = false;
            boolean fromImport = false;
            factSuggest = new StocksSuggest(suggestUrl, text, url, 0, uri, null, null,
                    factoryImpl.providerName, formattedSubType, hideFromHistory, fromImport, meta);
        } else {
            // The builder only carries values here. Its static image and marks keep whatever
            // defaults a fresh builder has, and the meta stays null when the array had no meta
            // element.
            FactSuggestMeta factSuggestMeta = null;
            if (jMetaContainer != null) {
                FactSuggestMeta.Builder builder = new FactSuggestMeta.Builder();
                builder.color = jMetaContainer.getColor();
                builder.type = jMetaContainer.getType();
                builder.networkImage = jMetaContainer.getImage();
                factSuggestMeta = new FactSuggestMeta(builder.type, builder.networkImage, builder.staticImage,
                        builder.color, builder.marks);
            }
            SuggestFactoryImpl factoryImpl = (SuggestFactoryImpl) factory;
            // This branch uses the factory's buildSearchUri, whereas the other two use
            // SuggestHelper.buildSearchUri.
            Uri uri = factoryImpl.buildSearchUri(url);
            boolean hideFromHistory = false;
            boolean fromImport = false;
            factSuggest = new FactSuggest(url, text, 0, factSuggestMeta, uri, null, null,
                    factoryImpl.providerName, formattedSubType, hideFromHistory, fromImport);
        }
        return factSuggest;
    }

    /**
     * Reads the leading elements of a fact array. The reader must stand just after the type tag,
     * and any elements after the meta are left for the caller to skip.
     */
    public static class JsonFactContainer {
        @Nullable
        public final String url;

        @Nullable
        public final FactMetaContainer meta;

        @NonNull
        public final String title;

        @NonNull
        public final String text;

        public JsonFactContainer(@NonNull JsonReader jsonReader) throws IOException {
            // Text and title are the first two elements and are read as strings unconditionally.
            text = jsonReader.nextString();
            title = jsonReader.nextString();
            String url = null;
            if (jsonReader.hasNext()) {
                // A non-string third element, such as null, is consumed but leaves url null.
                if (jsonReader.peek() == JsonToken.STRING) {
                    url = jsonReader.nextString();
                } else {
                    jsonReader.skipValue();
                }
            }
            this.url = url;
            // The fourth element is always discarded when present.
            if (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            FactMetaContainer meta = null;
            if (jsonReader.hasNext()) {
                meta = new FactMetaContainer(jsonReader);
            }
            this.meta = meta;
        }
    }

}
