/*
 * Reads everything a suggest request needs from a SuggestState once, at construction, and combines
 * it with the provider parameters and the caller's position. Reassigning the state's properties
 * later does not change these fields. Missing values get fixed defaults: no session id becomes
 * nonSuggestSession, no user limit becomes 0, no language becomes "ru", and no coordinates become
 * NaN.
 */
package com.yandex.suggest

import com.yandex.suggest.ads.AdsConfiguration
import com.yandex.suggest.div.DivConfiguration
import com.yandex.suggest.enrichmentcontext.EnrichmentContextConfiguration
import com.yandex.suggest.fact.FactConfiguration
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.richnav.RichNavsConfiguration
import com.yandex.suggest.turbo.TurboAppConfiguration
import com.yandex.suggest.word.WordConfiguration

class SuggestRequestParameters(
    parameters: SuggestProviderInternal.Parameters,
    state: SuggestState,
    position: Int
) : CommonSuggestRequestParameters(parameters, state.sessionId ?: nonSuggestSession, state.userIdentity) {

    /**
     * Construction time in epoch milliseconds, not the time the request is sent.
     */
    val timestamp = System.currentTimeMillis()
    val position = position
    val searchContextId = state.searchContext?.text
    val isFirstRequest = state.isFirstRequest
    val isPrefetch = state.isPrefetch
    val requestSource = state.requestSource
    val userLimit = state.userLimit ?: 0
    val language = state.language ?: "ru"
    /**
     * NaN marks an unknown coordinate, because 0.0 would be a real position on the equator or
     * prime meridian.
     */
    val latitude = state.latitude ?: Double.NaN
    val longitude = state.longitude ?: Double.NaN
    val text = state.text
    val richNavsConfiguration: RichNavsConfiguration? = state.richNavsConfiguration
    val adsConfiguration: AdsConfiguration? = state.adsConfiguration
    val factConfiguration: FactConfiguration? = state.factConfiguration
    val turboAppConfiguration: TurboAppConfiguration? = state.turboAppConfiguration
    val sessionFlags = state.sessionFlags
    val divConfiguration: DivConfiguration? = state.divConfiguration
    val wordConfiguration: WordConfiguration? = state.wordConfiguration
    val enrichmentContextConfiguration: EnrichmentContextConfiguration? = state.enrichmentContextConfiguration

    companion object {
        /**
         * Session id passed to the base class when the state has none.
         */
        const val nonSuggestSession = "nonSuggestSessionDefined"
    }
}
