package com.yandex.suggest.composite.online

import com.yandex.searchlib.network2.RequestStat
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.model.IntentSuggest

interface OnlineRemoteApi {

    fun exportHistory(suggest: IntentSuggest)

    fun deleteHistory(suggest: IntentSuggest)

    /**
     * Throws InterruptedException when the request is cancelled or cannot be made.
     */
    @Throws(InterruptedException::class)
    fun requestSuggests(text: String, filterSuggestType: Int): SuggestsResult

    class SuggestsResult(
        val suggests: SuggestsSourceResult,
        val requestStat: RequestStat
    )
}
