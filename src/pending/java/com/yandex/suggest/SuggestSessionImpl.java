/*
 * Runs suggest requests for one configured session. The builder collects its settings into an
 * immutable Parameters object. The session uses that object to create request builders, applies
 * the current SuggestState through the provider's state applier, and executes each request through
 * an executor the provider's factory creates fresh for every call. getSuggests, execute and
 * createRequestBuilder check that the session is open; the history calls send their requests
 * without that check.
 */
package com.yandex.suggest;

import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.RequestBuilder;
import com.yandex.searchlib.network2.RequestExecutor;
import com.yandex.suggest.mvp.SuggestState;

import java.io.IOException;

import unnamed.AddToHistoryRequest;
import unnamed.AddToHistoryResponse;
import unnamed.DeleteFromHistoryRequest;
import unnamed.SuggestItem;
import unnamed.SuggestLog;

final class SuggestSessionImpl implements SuggestSession {

    final Parameters parameters;
    private final SuggestState state;
    private boolean closed;

    SuggestSessionImpl(Parameters parameters, SuggestState state) {
        this.parameters = parameters;
        // A null state is replaced by a fresh SuggestState, so getSuggests always hands a non-null
        // state to the state applier.
        this.state = state != null ? state : new SuggestState();
    }

    /**
     * Called at the start of getSuggests, execute and createRequestBuilder. Throws
     * IllegalStateException once closed is true.
     */
    private void ensureOpen() {
        if (this.closed) {
            throw new IllegalStateException("Already closed");
        }
    }

    @Override
    public void addToHistory(SuggestItem suggest) throws IncorrectResponseException, BadResponseCodeException, IOException, InterruptedException {
        if (SuggestLog.isEnabled()) {
            SuggestLog.debug("[SSDK:SuggestSessionImpl]", "Suggest is added to history " + suggest);
        }
        // The history request carries only the item's history value, not the whole item.
        BaseSuggestRequest.BaseRequestBuilder<AddToHistoryResponse> builder = new AddToHistoryRequest.Builder(parameters, suggest.getHistoryValue());
        parameters.providerParameters.requestExecutorFactory.create().execute(builder.build());
    }

    @Override
    public void deleteFromHistory(SuggestItem suggest) throws IncorrectResponseException, BadResponseCodeException, IOException, InterruptedException {
        if (SuggestLog.isEnabled()) {
            SuggestLog.debug("[SSDK:SuggestSessionImpl]", "Suggest is deleted from history " + suggest);
        }
        // Unlike addToHistory, the delete request is built from the whole item and is typed with
        // NoResponse.
        BaseSuggestRequest.BaseRequestBuilder<NoResponse> builder = new DeleteFromHistoryRequest.Builder(parameters, suggest);
        parameters.providerParameters.requestExecutorFactory.create().execute(builder.build());
    }

    @Override
    public SuggestResponse getSuggests(String text, int requestId) throws InterruptedException, IncorrectResponseException, BadResponseCodeException, IOException {
        ensureOpen();
        // Starts from the session parameters and adds the per-call id and text plus the
        // session-wide maxResults. The state applier then adjusts the builder from the current
        // state before the request executes.
        SuggestRequestBuilder builder = createRequestBuilder().
                setRequestId(requestId).
                setText(text).
                setMaxResults(parameters.maxResults);
        parameters.providerParameters.requestStateApplier.apply(builder, state);

        return execute(builder);
    }

    public SuggestResponse execute(RequestBuilder builder) throws IOException, IncorrectResponseException,
            BadResponseCodeException, InterruptedException {
        ensureOpen();
        RequestExecutor executor = parameters.providerParameters.requestExecutorFactory.create();
        // Checked after the executor is created and before the request is built and sent.
        // Thread.interrupted also clears the flag, so the thrown InterruptedException is the only
        // trace of the interrupt.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // The cast relies on the builder producing a request whose result is a SuggestResponse.
        return (SuggestResponse) executor.execute(builder.build());
    }

    /**
     * Returns a fresh builder bound to this session's parameters. getSuggests starts from it, and
     * a caller can fill one and pass it to execute.
     */
    public SuggestRequestBuilder createRequestBuilder() {
        ensureOpen();
        return new SuggestRequest.RequestBuilder(parameters);
    }

    /**
     * Immutable snapshot of the builder's settings at build time. It extends the common request
     * parameters with options used only by the session.
     */
    static class Parameters extends CommonSuggestRequestParameters {

        /**
         * Set when this object is constructed, which is when build is called, not when a request
         * is sent.
         */
        final long creationTime = System.currentTimeMillis();
        final String searchContextValue;
        final boolean showHistory;
        final boolean allowLocal;
        final boolean useHistory;
        final boolean cacheEnabled;
        final boolean forceRemote;
        final int limit;
        final int threshold;
        final String language;
        final double latitude;
        final double longitude;
        final String extra;
        final int maxResults;

        Parameters(SuggestProviderInternal.Parameters superP,
                   String query,
                   String searchContextValue,
                   boolean showHistory,
                   boolean allowLocal,
                   boolean useHistory,
                   boolean cacheEnabled,
                   boolean forceRemote,
                   int limit,
                   int threshold,
                   String language,
                   String serviceId,
                   String oldClientId,
                   String userRegion,
                   String fullUrl,
                   String clientId,
                   double latitude,
                   double longitude,
                   String extra,
                   int maxResults) {

            // The order differs from this constructor's own parameter list: oldClientId is passed
            // before serviceId here.
            super(superP, query, oldClientId, serviceId, userRegion, clientId, fullUrl);
            this.searchContextValue = searchContextValue;
            this.showHistory = showHistory;
            this.allowLocal = allowLocal;
            this.useHistory = useHistory;
            this.cacheEnabled = cacheEnabled;
            this.forceRemote = forceRemote;
            this.limit = limit;
            this.threshold = threshold;
            this.language = language;
            this.latitude = latitude;
            this.longitude = longitude;
            this.extra = extra;
            this.maxResults = maxResults;
        }

    }

    /**
     * Each build call snapshots the current field values, so later setter calls do not change the
     * Parameters of sessions already built. The SuggestState object, however, is passed by
     * reference.
     */
    static class SuggestSessionBuilderImpl implements SuggestSessionBuilder {

        private final SuggestProviderInternal.Parameters providerParameters;

        /**
         * Constant false with no setter, so every session is built with forceRemote off.
         */
        private final boolean forceRemote = false;
        private boolean showHistory = true;
        private boolean allowLocal = true;
        private boolean useHistory = false;
        private boolean cacheEnabled = false;
        private int limit = 5;
        private int threshold = 0;
        private String language = "ru";
        private SearchContext searchContext = null;
        private String text;
        private String oldClientId;
        private String region;
        private String fullUrl;
        private String clientId;
        /**
         * Both coordinates stay NaN until setLocation is called.
         */
        private double latitude = Double.NaN;
        private double longitude = Double.NaN;
        private String extra;
        /**
         * maxResults is 0 unless setMaxResults is called, and getSuggests passes it to every
         * request.
         */
        private int maxResults;
        private SuggestState state;

        SuggestSessionBuilderImpl(SuggestProviderInternal.Parameters providerParameters) {
            this.providerParameters = providerParameters;
        }

        @Override
        public SuggestSessionBuilder setLocation(double latitude, double longitude) {
            this.longitude = longitude;
            this.latitude = latitude;
            return this;
        }

        @Override
        public SuggestSessionBuilder setMaxResults(int maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        @Override
        public SuggestSessionBuilder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public SuggestSessionBuilder setCacheEnabled(boolean z) {
            cacheEnabled = z;
            return this;
        }

        @Override
        public SuggestSessionBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        @Override
        public SuggestSessionBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        @Override
        public SuggestSessionBuilder setUseHistory(boolean z) {
            useHistory = z;
            return this;
        }

        @Override
        public SuggestSessionBuilder setAllowLocal(boolean allowLocal) {
            this.allowLocal = allowLocal;
            return this;
        }

        @Override
        public SuggestSessionBuilder setState(SuggestState state) {
            this.state = state;
            return this;
        }

        @Override
        public SuggestSessionBuilder setLanguage(String language) {
            this.language = language;
            return this;
        }

        @Override
        public SuggestSessionBuilder setSearchContext(SearchContext searchContext) {
            this.searchContext = searchContext;
            return this;
        }

        @Override
        public SuggestSession build(String query) {
            // Only the context's text is kept; a null search context gives a null value.
            String serachTextVal = searchContext != null ? searchContext.getText() : null;
            // Setter values map by position: setText goes to serviceId, setLegacyParam to
            // oldClientId, setRegion to userRegion and setFilter to fullUrl. The build argument
            // becomes the query.
            Parameters parameters = new Parameters(providerParameters, query, serachTextVal,
                    showHistory, allowLocal, useHistory, cacheEnabled, forceRemote, limit, threshold,
                    language, text, oldClientId, region, fullUrl, clientId, latitude, longitude,
                    extra, maxResults
            );
            // A null state from setState is accepted here, because the session constructor
            // replaces it.
            return new SuggestSessionImpl(parameters, this.state);
        }

        @Override
        public SuggestSessionBuilder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public SuggestSessionBuilder setLegacyParam(String oldClientId) {
            this.oldClientId = oldClientId;
            return this;
        }

        @Override
        public SuggestSessionBuilder setShowHistory(boolean showHistory) {
            this.showHistory = showHistory;
            return this;
        }

        @Override
        public SuggestSessionBuilder setFilter(String fullUrl) {
            this.fullUrl = fullUrl;
            return this;
        }

        @Override
        public SuggestSessionBuilder setThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        @Override
        public SuggestSessionBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

    }

}
