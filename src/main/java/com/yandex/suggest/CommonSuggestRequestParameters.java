package com.yandex.suggest;

/**
 * Identity and provider settings for one request. With a null UserIdentity every identity field is
 * null, so no identity cookies, OAuth header, device_id or uuid are sent.
 */
public class CommonSuggestRequestParameters {
    public final String deviceId;
    @Deprecated
    public final String sessionId;
    public final String yandexUid;
    public final SuggestProviderInternal.Parameters providerParameters;
    public final String oauthToken;
    public final String uuid;
    public final String reqId;
    public final String installId;
    /**
     * The identity the parameters were built for; null for parameters built from separate ids.
     */
    public final UserIdentity userIdentity;
    public final RequestConfig requestConfig;

    public CommonSuggestRequestParameters(final SuggestProviderInternal.Parameters providerParameters,
                                          final String reqId,
                                          final UserIdentity userIdentity) {
        this.yandexUid = userIdentity == null ? null : userIdentity.yandexUid;
        this.deviceId = userIdentity == null ? null : userIdentity.deviceId;
        this.sessionId = userIdentity == null ? null : userIdentity.sessionId;
        this.providerParameters = providerParameters;
        this.oauthToken = userIdentity == null ? null : userIdentity.oauthToken;
        this.uuid = userIdentity == null ? null : userIdentity.uuid;
        this.reqId = reqId;
        this.installId = userIdentity == null ? null : userIdentity.installId;
        this.userIdentity = userIdentity;
        this.requestConfig = new RequestConfig(providerParameters);
    }

    /**
     * yandexUid and installId are always null here, so the yandexuid and i cookies are never sent
     * for parameters built this way.
     */
    public CommonSuggestRequestParameters(final SuggestProviderInternal.Parameters providerParameters,
                                          final String reqId,
                                          final String sessionId,
                                          final String oauthToken,
                                          final String deviceId,
                                          final String uuid) {
        this.yandexUid = null;
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.providerParameters = providerParameters;
        this.oauthToken = oauthToken;
        this.uuid = uuid;
        this.reqId = reqId;
        this.installId = null;
        this.userIdentity = null;
        this.requestConfig = new RequestConfig(providerParameters);
    }

    public static class Builder {
        public UserIdentity identity;
        public final String source;
        public final SuggestProviderInternal.Parameters providerParameters;
        /**
         * The identity the request is made for; may be set after construction.
         */
        public UserIdentity userIdentity;
        /**
         * The request id (reqId) the built parameters carry: the source given to the constructor,
         * possibly null.
         */
        // GUESS: the request tag is the source argument as given, without the "NONDEFINED"
        // default that the source field gets.
        public String requestTag;
        /**
         * The same value as requestTag, under the name the session statistics sender reads.
         */
        public String requestId;

        public Builder(final SuggestProviderInternal.Parameters providerParameters,
                       final String source) {
            this.providerParameters = providerParameters;
            // A null source is stored as "NONDEFINED", so source is never null.
            this.source = source != null ? source : "NONDEFINED";
            this.requestTag = source;
            this.requestId = source;
        }
    }
}
