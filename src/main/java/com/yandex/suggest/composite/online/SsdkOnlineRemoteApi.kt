/*
 * Implements the online remote API by building network requests from a SuggestRequestParameters
 * snapshot taken once in the constructor and running them through the provider's request executor
 * factory. History export and deletion send a request and discard its response. requestSuggests
 * runs a suggest request, merges every suggest list in the response into one group of an "ONLINE"
 * container, adds the full-text and prefetch suggests and the response flags, and reports timing
 * with a fixed status of 200.
 */
package com.yandex.suggest.composite.online

import com.yandex.searchlib.network2.RequestExecutorFactory
import com.yandex.searchlib.network2.RequestStat
import com.yandex.suggest.SuggestFactoryImpl
import com.yandex.suggest.SuggestProviderInternal
import com.yandex.suggest.SuggestRequest
import com.yandex.suggest.SuggestRequestParameters
import com.yandex.suggest.SuggestResponse
import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.NoResponse
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.helpers.TimeHelper
import com.yandex.suggest.helpers.UnixtimeSparseArray
import com.yandex.suggest.history.network.DeleteHistoryRequest
import com.yandex.suggest.history.network.ExportHistoryChangesRequest
import com.yandex.suggest.history.network.ExportHistoryResponse
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.model.IntentSuggest
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.prefetch.PrefetchManager
import java.util.Objects

internal class SsdkOnlineRemoteApi(
    p: SuggestProviderInternal.Parameters,
    position: Int,
    private val state: SuggestState
) : OnlineRemoteApi {

    private val requestExecutorFactory: RequestExecutorFactory
    private val suggestFactory = SuggestFactoryImpl("ONLINE")
    private val prefetchManager: PrefetchManager
    /**
     * Built once from the state passed in.
     */
    private val requestParameters = SuggestRequestParameters(p, state, position)

    /**
     * The factory and prefetch manager are copied from the same parameters used to build
     * requestParameters.
     */
    init {
        this.requestExecutorFactory = p.requestExecutorFactory
        this.prefetchManager = p.prefetchManager
    }

    /**
     * Only suggests whose type is in allowedSuggestTypes and that carry a contextKey are exported;
     * all others return without a network call.
     */
    override fun exportHistory(suggest: IntentSuggest) {
        if (!allowedSuggestTypes.contains(suggest.type)) {
            return
        }
        val clientData = suggest.contextKey
        if (clientData != null) {
            val params = requestParameters
            val historySuggests = UnixtimeSparseArray<String>()
            // A single entry is sent, keyed by the current unixtime, with the suggest's contextKey
            // as its value.
            historySuggests.put(TimeHelper.getUnixtime(), clientData)
            val request = ExportHistoryChangesRequest.RequestBuilder(
                params,
                historySuggests,
                null
            )
                .build()
            requestExecutorFactory.create<ExportHistoryResponse>().execute(request)
        }
    }

    /**
     * Unlike export, deletion applies no type filter and does not require a contextKey.
     */
    override fun deleteHistory(suggest: IntentSuggest) {
        val request = DeleteHistoryRequest.RequestBuilder(requestParameters, suggest)
            .build()
        requestExecutorFactory.create<NoResponse>().execute(request)
    }

    @Throws(InterruptedException::class)
    override fun requestSuggests(text: String, filterSuggestType: Int): OnlineRemoteApi.SuggestsResult {
        // Thread.interrupted also clears the interrupt flag.
        if (Thread.interrupted()) {
            throw InterruptedException()
        }
        val builder = SuggestRequest.RequestBuilder(requestParameters)
        builder.part = text
        builder.suggestType = filterSuggestType
        // Throws NullPointerException when the provider has no prefetch manager; the manager is
        // not used further here.
        Objects.requireNonNull(prefetchManager)

        val suggestRequest = builder.build()
        // The start time is taken after the request is built, so the stat covers only execution
        // and parsing.
        val startTime = System.currentTimeMillis()
        val response = requestExecutorFactory.create<SuggestResponse>()
            .execute(suggestRequest) as SuggestResponse

        var containerBuilder = SuggestsContainer.Builder("ONLINE")
        val groupBuilder = containerBuilder.startGroup()
        // All lists go into the same group in this order: plain, navigation, carousel, fact, text,
        // rich navigation, then div suggests.
        addSuggests(groupBuilder, response.suggests)
        addSuggests(groupBuilder, response.navSuggests)
        addSuggests(groupBuilder, response.carouselSuggests)
        addSuggests(groupBuilder, response.factSuggests)
        addSuggests(groupBuilder, response.textSuggests)
        addSuggests(groupBuilder, response.richNavSuggests)
        addSuggests(groupBuilder, response.divSuggests)

        // Building the group returns the container builder, which then receives the
        // container-level fields.
        containerBuilder = groupBuilder.build()
        // A null or blank response text leaves the container without a full suggest.
        containerBuilder.fullSuggest = createFullSuggest(response.text)
        // SuggestResponseAdapter passes the "instant" prefetch text as the response's sourceType.
        containerBuilder.prefetchSuggest = createFullSuggest(response.sourceType)
        // The response's cacheable flag is stored as the container's dirty flag.
        containerBuilder.dirty = response.cacheable
        containerBuilder.enrichmentContext = response.enrichmentContext
        val suggestsContainer = containerBuilder.build()
        // A successful parse reports no problems.
        val result = SuggestsSourceResult(suggestsContainer, null)

        // GUESS: only a 2xx answer reaches the parser, so the request is counted as answered with 200.
        val requestStat = RequestStat(200, startTime, System.currentTimeMillis())

        return OnlineRemoteApi.SuggestsResult(result, requestStat)
    }

    /**
     * A null list is skipped; otherwise its suggests are appended directly to the group builder's
     * list.
     */
    private fun addSuggests(groupBuilder: SuggestsContainer.Group.GroupBuilder, suggestList: List<BaseSuggest>?) {
        if (suggestList != null) {
            groupBuilder.builder.suggests.addAll(suggestList)
        }
    }

    private fun createFullSuggest(fullText: String?): FullSuggest? {
        // Both null and whitespace-only text, such as "  ", produce no suggest.
        if (fullText.isNullOrBlank()) {
            return null
        }
        return suggestFactory.createSuggest(fullText, "B", 1.0, false, false)
    }

    /**
     * Only suggests with one of these type codes are exported to online history; the set is used
     * just for membership checks.
     */
    companion object {
        // Suggest types whose text is exported to the online history
        private val allowedSuggestTypes: Set<Int> = setOf(3, 2, 18, 17, 16, 20)
    }
}
