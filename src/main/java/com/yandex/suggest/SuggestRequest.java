/*
 * Builds the URI for an online suggest request and wraps it in a network request. RequestBuilder
 * holds the typed-in part, the cursor position and the base URI, and appendQueryParams turns the
 * SuggestRequestParameters into query parameters after the base class has added its own. Every
 * parameter except rich_div and enrichment_text_mode goes through addParam, which drops null
 * values and any name already present in the base URI's query. createRequest then pairs the
 * finished URI with the headers in a SuggestRequest, whose fallback response is the shared empty
 * SuggestResponse.
 */
package com.yandex.suggest;

import android.net.Uri;
import android.text.TextUtils;

import debug.DebugFlags;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.Request;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.experiments.ExperimentConfig;
import com.yandex.suggest.experiments.SsdkCoreExperimentFlags;
import com.yandex.suggest.experiments.UriFlag;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.helpers.UserIdentityChecker;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.turbo.TurboAppConfiguration;
import com.yandex.suggest.utils.BitwiseUtils;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.UrlUtils;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SuggestRequest extends BaseSuggestRequest<SuggestResponse> {
    public SuggestRequest(Uri baseUri, Map<String, String> headers, JsonAdapterFactory jsonAdapterFactory) {
        super(baseUri, headers, jsonAdapterFactory);
    }

    @Override
    public final SuggestResponse createDefaultResponse() {
        // Every call returns the same shared instance rather than a new object.
        return SuggestResponse.EMPTY;
    }

    public static class RequestBuilder extends BaseSuggestRequest.BaseRequestBuilder<SuggestResponse> {

        /**
         * Used by estimateParamLength to count the encoded parameter in UTF-8 bytes.
         */
        public static final Charset utf8Charset = Charset.forName("UTF-8");

        /**
         * Byte limit that estimateParamLength compares against; a value of 0 switches the limit
         * off.
         */
        public final int maxRequestLength;
        /**
         * Sent as "part"; a null value is sent as an empty string, so the parameter is present
         * unless the base URI already defines it.
         */
        public String part;
        /**
         * -1 means unset; "pos" is only sent for values of 0 or more.
         */
        public int position = -1;
        /**
         * The suggest type filter the source was searched with.
         */
        public int suggestType;
        /**
         * Captured once in the constructor from baseUri, so assigning baseUri later does not
         * change which names addParam skips.
         */
        public final Set<String> baseQueryParameterNames;
        public Uri baseUri;

        public RequestBuilder(final SuggestRequestParameters parameters) {
            super(parameters);
            baseUri = parameters.requestConfig.baseUri;
            this.maxRequestLength = parameters.getPosition();
            ExperimentConfig experimentConfig = parameters.requestConfig.experimentProvider.getExperimentConfig();
            UriFlag baseUriFlag = SsdkCoreExperimentFlags.SUGGEST_BASE_URI;

            baseQueryParameterNames = baseUri.getQueryParameterNames();
        }

        @Override
        public final void appendQueryParams(Uri.Builder uriBuilder) {
            // The base class parameters are appended first, before the suggest-specific ones
            // below.
            super.appendQueryParams(uriBuilder);
            // Taken before any parameter is built, so input_time_ms measures from the parameters'
            // timestamp to the start of this call.
            long timestamp = System.currentTimeMillis();
            SuggestRequestParameters parameters = (SuggestRequestParameters) this.parameters;

            addParam(uriBuilder, "uil", parameters.getLanguage());
            addParam(uriBuilder, "mob", booleanToParam(true));
            addParam(uriBuilder, "v", String.valueOf(4));
            addParam(uriBuilder, "hl", booleanToParam(false));
            addParam(uriBuilder, "tpah", "1");
            // Keeps "part" in the URI even when nothing has been typed yet.
            addParam(uriBuilder, "part", part == null ? "" : part);
            addParam(uriBuilder, "instant", "1");
            addParam(uriBuilder, "ml_prefetch", "1");

            if (!TextUtils.isEmpty(parameters.getSearchContextId())) {
                addParam(uriBuilder, "prev_query", parameters.getSearchContextId());
            }

            // Only an exact value of 1 adds "family"; any other value, including 1 combined with
            // other bits, leaves it out.
            if (parameters.getSessionFlags() == 1) {
                addParam(uriBuilder, "family", "1");
            }

            // History is "1" only on the first request with a valid user identity, otherwise "0";
            // history and pers_suggest always carry the same value.
            final boolean isHistoryAvailable = parameters.isFirstRequest() && UserIdentityChecker
                    .isValid(parameters.userIdentity);
            final String historyString = booleanToParam(isHistoryAvailable);
            addParam(uriBuilder, "history", historyString);
            addParam(uriBuilder, "pers_suggest", historyString);

            if (parameters.isPrefetch()) {
                addParam(uriBuilder, "use_local_history", "1");
            }

            // A limit of 0 leaves "lr" out.
            if (parameters.getUserLimit() != 0) {
                addParam(uriBuilder, "lr", String.valueOf(parameters.getUserLimit()));
            }

            if (position >= 0) {
                addParam(uriBuilder, "pos", String.valueOf(position));
            }

            // Zero or negative values leave full_text_count out.
            if (parameters.getRequestSource() > 0) {
                addParam(uriBuilder, "full_text_count", String.valueOf(parameters.getRequestSource()));
            }

            // Both coordinates must be known (NaN marks a missing one); Locale.US forces a dot
            // separator, so 55.7558 is sent as "55.76".
            if (!Double.isNaN(parameters.getLatitude()) && !Double.isNaN(parameters.getLongitude())) {
                addParam(uriBuilder, "lat", String.format(Locale.US, "%.2f", parameters.getLatitude()));
                addParam(uriBuilder, "lon", String.format(Locale.US, "%.2f", parameters.getLongitude()));
            }

            final RichNavsConfiguration richNavsConfiguration = parameters.getRichNavsConfiguration();
            // Without a rich navigation configuration no rich_nav parameters are sent; with a
            // maxCount of 0 or less they are sent explicitly as disabled.
            if (richNavsConfiguration != null) {
                final int richNavCount = richNavsConfiguration.maxCount;
                if (richNavCount > 0) {
                    addParam(uriBuilder, "rich_nav", booleanToParam(true));
                    addParam(uriBuilder, "rich_nav_count", String.valueOf(richNavCount));
                    addParam(uriBuilder, "use_favicon", booleanToParam(richNavsConfiguration.useFavicon));
                    addParam(uriBuilder, "verified_nav", booleanToParam(richNavsConfiguration.verifiedNav));
                    addParam(uriBuilder, "nav_rating", booleanToParam(richNavsConfiguration.navRating));
                    addParam(uriBuilder, "nav_favicon", booleanToParam(richNavsConfiguration.navFavicon));
                } else {
                    addParam(uriBuilder, "rich_nav", booleanToParam(false));
                    addParam(uriBuilder, "verified_nav", booleanToParam(false));
                }
            }

            final AdsConfiguration adsConfiguration = parameters.getAdsConfiguration();
            if (adsConfiguration != null) {
                // Because show is a Boolean, null yields no "a" parameter (booleanToParam returns
                // null and addParam skips it), yet the ad extras below are still sent; only an
                // explicit false suppresses them.
                Boolean adsShow = adsConfiguration.show;
                addParam(uriBuilder, "a", booleanToParam(adsShow));
                if (adsShow == null || adsShow) {
                    addParam(uriBuilder, "yabsfavi", booleanToParam(adsConfiguration.showFavicons));
                    for (Map.Entry<String, String> paramEntry : adsConfiguration.additionalParams.entrySet()) {
                        addParam(uriBuilder, paramEntry.getKey(), paramEntry.getValue());
                    }
                    addParam(uriBuilder, "maybe_ads", booleanToParam(adsConfiguration.hasRequery));
                }
            }

            final FactConfiguration factConfiguration = parameters.getFactConfiguration();
            if (factConfiguration != null) {
                addParam(uriBuilder, "fact", booleanToParam(factConfiguration.showFactSuggests));
                addParam(uriBuilder, "wizard_icon", booleanToParam(factConfiguration.wizardIcon));
                addParam(uriBuilder, "mt_wizard", booleanToParam(factConfiguration.mtWizard));
                addParam(uriBuilder, "stocks_detail_level", String.valueOf(factConfiguration.stocksDetailLevel));
                // carousel and new_weather come from hasFlag checks of the same flags value, with
                // masks 1 and 2.
                addParam(uriBuilder, "carousel", booleanToParam(BitwiseUtils.hasFlag(factConfiguration.flags, 1)));
                addParam(uriBuilder, "new_weather", booleanToParam(BitwiseUtils.hasFlag(factConfiguration.flags, 2)));
                addParam(uriBuilder, "funky_weather", booleanToParam(factConfiguration.funkyWeather));
            }

            final TurboAppConfiguration turboAppConfiguration = parameters.getTurboAppConfiguration();
            if (turboAppConfiguration != null) {
                addParam(uriBuilder, "turbo_nice_app", booleanToParam(turboAppConfiguration.niceApp));
                addParam(uriBuilder, "turbo_app", booleanToParam(turboAppConfiguration.turboApp));
                addParam(uriBuilder, "turbo_app_carousel", booleanToParam(turboAppConfiguration.carousel));

                // extraParams is parsed as a query string, and its pairs are appended only when at
                // least one turbo feature is switched on.
                if (turboAppConfiguration.niceApp
                        || turboAppConfiguration.carousel
                        || turboAppConfiguration.turboApp) {
                    for (Map.Entry<String, String> turboAppExtraParam : UrlUtils.parseQueryParameters(turboAppConfiguration.extraParams).entrySet()) {
                        addParam(uriBuilder, turboAppExtraParam.getKey(), turboAppExtraParam.getValue());
                    }
                }
            }

            // Appended directly rather than through addParam, so it is added even when the base
            // URI defines rich_div, and getDivConfiguration() must not return null.
            uriBuilder.appendQueryParameter("rich_div", booleanToParam(parameters.getDivConfiguration().richDiv));

            int enrichmentContextMode = parameters.getEnrichmentContextConfiguration().getValue();
            // 0 means the mode is off; like rich_div, this bypasses the base URI check.
            if (enrichmentContextMode != 0) {
                uriBuilder.appendQueryParameter("enrichment_text_mode", String.valueOf(enrichmentContextMode));
            }

            // -1 means the count is undefined. With -1 only tpah_last_index_as_end=1 is sent; with
            // 0 only esn=0 is sent; with 5, esn=5 and tpah_last_index_as_end=1 are both sent.
            int extendedSuggestsNumber = parameters.getWordConfiguration().getSuggestsCount();
            if (extendedSuggestsNumber != -1) {
                addParam(uriBuilder, "esn", String.valueOf(extendedSuggestsNumber));
                if (extendedSuggestsNumber != 0) {
                    addParam(uriBuilder, "tpah_last_index_as_end", "1");
                }
            } else { //esn is not defined
                addParam(uriBuilder, "tpah_last_index_as_end", "1");
            }

            String requestText = parameters.getText();
            // Empty or null text leaves "exp" out.
            if (!TextUtils.isEmpty(requestText))
                addParam(uriBuilder, "exp", requestText);

            final long t0 = parameters.getTimestamp();
            // With t0 = 1000 and timestamp = 1250, input_time_ms is "250"; a negative difference
            // (a timestamp later than now) leaves the parameter out.
            long dt = timestamp - t0;
            if (dt >= 0) {
                addParam(uriBuilder, "input_time_ms", String.valueOf(dt));
            }

            /*
             * IMPORTANT: this code does nothing: the lengths are only estimated.
             */
            int length = uriBuilder.build().toString().getBytes().length;
            int additionalLength;
            String name;

            name = "prev_part";
            additionalLength = estimateParamLength(name, length);
            if (additionalLength > 0) {
                length += additionalLength;
            }

            name = "prev_prefetch";
            estimateParamLength(name, length);
        }

        /**
         * Returns this so that calls can be chained; a null value adds nothing, and a name already
         * in the base URI is skipped, with a debug log when DebugFlags is enabled.
         */
        public final RequestBuilder addParam(Uri.Builder uriBuilder, String paramName, String paramValue) {
            if (paramValue == null) {
                return this;
            }

            // Parameters already present in the base url are not added again
            if (!baseQueryParameterNames.contains(paramName)) {
                uriBuilder.appendQueryParameter(paramName, paramValue);
            } else {
                if (DebugFlags.isEnabled()) {
                    Log.debug("[SSDK:SuggestRequest]", String.format(
                            "param %s=%s was not added to url because it defined already in baseUrl %s", paramName, paramValue, baseUri));
                }
            }

            return this;
        }

        /**
         * Methods estimates adding parameter length with current url length
         *
         * This method doesn't append parameter to Uri.Builder
         *
         * @param paramName parameter name
         * @param initialLength current url length
         */
        public final int estimateParamLength(String paramName, final int initialLength) {
            String paramValue = null;
            if (TextUtils.isEmpty(paramValue))
                return 0;

            int length = 0;

            int maxLength = maxRequestLength;
            String param = paramName + "=" + paramValue;
            // The whole "name=value" string is encoded, so the '=' becomes %3D; "a=b" encodes to
            // "a%3Db", which is 5 bytes.
            String encodedParam = Uri.encode(param);

            length = encodedParam.getBytes(utf8Charset).length;

            int totalLength = initialLength + length;
            // A parameter whose length would bring the URI to the limit or past it counts as 0,
            // meaning it does not fit.
            if (maxLength != 0 && totalLength >= maxLength) {
                if (DebugFlags.isEnabled()) {
                    Log.debug("[SSDK:SuggestRequest]", String.format(Locale.getDefault(),
                            "Query to long (%d) to add param %s = %s " +
                                    "(additionalLength = %s, maxRequestLength=%s)",
                            initialLength, paramName, paramValue, length, maxRequestLength));
                }
                return 0;
            }
            return length;
        }

        @Override
        public final Request<SuggestResponse> createRequest(Uri uri,
                Map<String, String> headers) {
            // Uses the JSON adapter factory from the request configuration to parse the response.
            return new SuggestRequest(uri, headers, parameters.requestConfig.adapterFactory);
        }

        @Override
        public final Uri getBaseUri() {
            return baseUri;
        }

        /**
         * Maps null to null, which makes addParam skip the parameter, true to "1" and false to
         * "0".
         */
        public final String booleanToParam(Boolean boolValue) {
            return boolValue == null ? null : boolValue ? "1" : "0";
        }
    }

}
