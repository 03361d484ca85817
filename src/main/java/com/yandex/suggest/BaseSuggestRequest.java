/*
 * Models a suggest HTTP request as a fixed URI, header map and JSON adapter factory, built through
 * an abstract builder. build takes the base URI from the subclass and fills headers: user agent,
 * host, OAuth token, identity cookies, custom cookies, then extra headers. It appends query
 * parameters unless the builder is a NoResponseRequest.RequestBuilder, and passes URI and headers
 * to the subclass's createRequest. A request defaults to GET with no body or content type.
 */
package com.yandex.suggest;

import android.net.Uri;
import android.text.TextUtils;

import debug.DebugFlags;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;
import com.yandex.suggest.utils.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseSuggestRequest<T extends AbstractSuggestResponse> implements Request<T> {

    public final JsonAdapterFactory<T> adapterFactory;
    public final Uri uri;
    public final Map<String, String> headers;

    public BaseSuggestRequest(final Uri uri,
                              final Map<String, String> headers,
                              final JsonAdapterFactory<T> adapterFactory) {
        this.uri = uri;
        this.headers = headers;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final Uri getUrl() {
        return uri;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    /**
     * Creates a new parser object on every call. Its adapter comes from adapterFactory.get, and
     * its fallback from createDefaultResponse, which the parser returns when the adapter yields
     * null.
     */
    @Override
    public final Parser<T> getParser() {
        return new BaseSuggestParser<>(adapterFactory.get(), createDefaultResponse());
    }

    /**
     * The result used when the body parses to null; NoResponseRequest, for example, returns its
     * shared EMPTY instance.
     */
    public abstract T createDefaultResponse();

    public abstract static class BaseRequestBuilder<R extends AbstractSuggestResponse> {

        public final CommonSuggestRequestParameters parameters;
        /**
         * Extra cookies merged into the single cookie header after the identity cookies; null
         * means none.
         */
        public Map<String,String> cookies;
        /**
         * Headers written last, so with no delimiter they replace any earlier header stored under
         * the same exact key.
         */
        public Map<String,String> extraHeaders;

        public BaseRequestBuilder(final CommonSuggestRequestParameters parameters) {
            this(parameters, null, null);
        }
        
        public BaseRequestBuilder(final CommonSuggestRequestParameters parameters,
                                  final Map<String, String> cookies,
                                  final Map<String, String> extraHeaders) {
            this.parameters = parameters;
            this.cookies = cookies;
            this.extraHeaders = extraHeaders;
        }

        public final Request<R> build() {

            final Uri.Builder uriBuilder = getBaseUri().buildUpon();
            // The capacity of 4 is only a sizing hint; the map grows if more headers are added.
            final HashMap<String, String> headers = new HashMap<>(4);

            // fillHeaders calls getBaseUri again to read the host. A subclass that returned
            // different URIs would therefore get a Host header that does not match the request
            // URI.
            fillHeaders(headers);

            // A NoResponseRequest.RequestBuilder keeps its base URI exactly as given, without the
            // reqid, device, uuid or srv parameters.
            if (!(this instanceof NoResponseRequest.RequestBuilder)) {
                appendQueryParams(uriBuilder);
            }
            return createRequest(uriBuilder.build(), headers);
        }

        public abstract Uri getBaseUri();

        public abstract Request<R> createRequest(final Uri uri, final Map<String, String> headers);

        /**
         * Keys are compared case-sensitively, so an extra header named Cookie sits beside the
         * lowercase cookie entry instead of merging with it. Only cookies are joined; every other
         * header overwrites any earlier value under the same key.
         */
        public void fillHeaders(final Map<String, String> headers) {
            final String userAgent = getUserAgent();
            // A null user agent, as NoResponseRequest.RequestBuilder returns, leaves the header
            // out entirely.
            if (userAgent != null) {
                addHeader(headers, "User-Agent", userAgent, null);
            }
            final String host = getBaseUri().getHost();
            // A URI without a host falls back to a fixed host name, so a Host header is always
            // written.
            addHeader(headers, "Host", host != null ? host : "yandex.ru", null);
            // TextUtils.isEmpty treats null and the empty string alike, so identity fields that
            // are not set add nothing.
            if (!TextUtils.isEmpty(parameters.oauthToken)) {
                addHeader(headers, "Authorization", "OAuth " + parameters.oauthToken, null);
            }
            if (!TextUtils.isEmpty(parameters.yandexUid)) {
                addCookie(headers, "yandexuid", parameters.yandexUid);
            }
            if (!TextUtils.isEmpty(parameters.sessionId)) {
                addCookie(headers, "Session_id", parameters.sessionId);
            }
            if (!TextUtils.isEmpty(parameters.installId)) {
                addCookie(headers, "i", parameters.installId);
            }
            // Custom cookies come after yandexuid, Session_id and i, so they follow those in the
            // joined cookie text.
            if (cookies != null) {
                for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                    addCookie(headers, cookie.getKey(), cookie.getValue());
                }
            }
            if (extraHeaders != null) {
                for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                    addHeader(headers, entry.getKey(), entry.getValue(), null);
                }
            }
        }

        /**
         * Each cookie becomes one name=value piece of the single cookie header, joined by a
         * semicolon and a space. For example, yandexuid=a followed by i=b gives "yandexuid=a;
         * i=b". String.format writes a null name or value as the text null.
         */
        public final void addCookie(final Map<String, String> headers,
                                    final String name,
                                    final String value) {
            addHeader(headers, "cookie", String.format("%s=%s", name, value), "; ");
        }

        /**
         * With a null delimiter the value replaces any existing entry. With a delimiter it is
         * appended after the old value. When debug flags are on, a value already found as a
         * substring of the old text is logged and not added again.
         */
        public final void addHeader(final Map<String, String> headers,
                                    final String key,
                                    String value,
                                    final String delimiter) {
            if (delimiter != null) {
                final String oldValue = headers.get(key);
                if (oldValue != null) {
                    if (DebugFlags.isEnabled()) {
                        if (oldValue.contains(value)) {
                            Log.info("[SSDK:BaseRequest]", String.format("Header value %s is already in header: %s", value, oldValue));
                            value = oldValue;
                        } else {
                            value = oldValue + delimiter + value;
                        }
                    } else {
                        // With debug flags off, no duplicate check is made, so adding the same
                        // cookie twice repeats it.
                        value = oldValue + delimiter + value;
                    }
                }
            }
            headers.put(key, value);
        }

        /**
         * suggest_reqid and srv are appended without any check; device_id and uuid are appended
         * only when non-empty.
         */
        public void appendQueryParams(final Uri.Builder uriBuilder) {
            uriBuilder.appendQueryParameter("suggest_reqid", parameters.reqId);
            if (!TextUtils.isEmpty(parameters.deviceId)) {
                uriBuilder.appendQueryParameter("device_id", parameters.deviceId);
            }
            if (!TextUtils.isEmpty(parameters.uuid)) {
                uriBuilder.appendQueryParameter("uuid", parameters.uuid);
            }
            // Reading srv throws NullPointerException if providerParameters is null.
            uriBuilder.appendQueryParameter("srv", parameters.providerParameters.srv);
        }

        /**
         * fillHeaders calls this first, so a missing providerParameters fails with
         * NullPointerException before any header is written.
         */
        public String getUserAgent() {
            Objects.requireNonNull(parameters.providerParameters);
            return "YandexSuggestSdk";
        }
    }
}
