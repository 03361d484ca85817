/*
 * Contract for a remote suggest backend that can export a history entry, delete a history entry,
 * and fetch suggests for typed text together with timing statistics for that request.
 */
package com.yandex.suggest.composite.online

import com.yandex.searchlib.network2.BadResponseCodeException
import com.yandex.searchlib.network2.IncorrectResponseException
import com.yandex.searchlib.network2.RequestStat
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.model.IntentSuggest
import java.io.IOException

interface OnlineRemoteApi {

    @Throws(IncorrectResponseException::class, BadResponseCodeException::class, IOException::class, InterruptedException::class)
    fun exportHistory(suggest: IntentSuggest)

    @Throws(IncorrectResponseException::class, BadResponseCodeException::class, IOException::class, InterruptedException::class)
    fun deleteHistory(suggest: IntentSuggest)

    /**
     * Unlike the history calls, this declares neither IOException nor IncorrectResponseException.
     */
    @Throws(BadResponseCodeException::class, InterruptedException::class)
    fun requestSuggests(text: String, filterSuggestType: Int): SuggestsResult

    /**
     * Pairs the parsed suggests with the status and timing of the request that produced them.
     */
    class SuggestsResult(
        val suggests: SuggestsSourceResult,
        val requestStat: RequestStat
    )
}
