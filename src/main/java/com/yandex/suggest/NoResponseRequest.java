/*
 * Builds requests whose parsed result is a NoResponse, falling back to NoResponse.EMPTY. The
 * builder keeps its base URI without query parameters, because BaseRequestBuilder.build checks for
 * this builder type. It sends no User-Agent, and when debug flags are on it may add a referer
 * header.
 */
package com.yandex.suggest;

import android.net.Uri;

import debug.DebugFlags;

import com.yandex.searchlib.network2.Request;

import java.util.Map;
import java.util.Objects;

public class NoResponseRequest extends BaseSuggestRequest<NoResponse> {
    public NoResponseRequest(final Uri uri, final Map<String, String> headers) {
        super(uri, headers, NoResponse.FACTORY);
    }

    @Override
    public final NoResponse createDefaultResponse() {
        return NoResponse.EMPTY;
    }

    public static class RequestBuilder extends BaseSuggestRequest.BaseRequestBuilder<NoResponse> {
        public final Uri baseUri;

        public RequestBuilder(final CommonSuggestRequestParameters commonRequestParameters,
                              final Uri baseUri) {
            super(commonRequestParameters);
            // build uses this URI with no query parameters appended.
            this.baseUri = baseUri;
        }
        
        public RequestBuilder(final CommonSuggestRequestParameters commonRequestParameters,
                              final Uri baseUri,
                              final Map<String, String> cookies,
                              final Map<String, String> extraHeaders) {
            super(commonRequestParameters, cookies, extraHeaders);
            this.baseUri = baseUri;
        }

        @Override
        public final Request<NoResponse> createRequest(final Uri uri, final Map<String, String> headers) {
            return new NoResponseRequest(uri, headers);
        }

        @Override
        public final Uri getBaseUri() {
            return baseUri;
        }

        @Override
        public final void fillHeaders(final Map<String, String> headers) {
            super.fillHeaders(headers);
            // When debug flags are off, only the base headers are written.
            if (DebugFlags.isEnabled()) {
                final String uuid = parameters.uuid;
                // Added after super.fillHeaders, so this replaces any extra header stored under
                // the exact key referer.
                if (uuid != null && uuid.contains("referer")) {
                    addHeader(headers, "referer", "https://yandex.ru/", null);
                }
            }
        }

        /**
         * Keeps the base class's non-null check on provider parameters but returns null, which
         * makes fillHeaders skip the User-Agent header.
         */
        @Override
        public final String getUserAgent() {
            Objects.requireNonNull(parameters.providerParameters);
            return null;
        }
    }
}
