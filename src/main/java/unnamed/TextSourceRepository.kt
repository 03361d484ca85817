/*
 * Keeps the source text request and loads a replacement value through a loader. The loaded value
 * is published in read-only state flows, and the outcome is reported. refreshSource stores the
 * text and reads the source language code from the current selection. It then runs performUpdate
 * against the pending state with the primary loader.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TextSourceRepository(
    h: TextLoaders,
    val requestStore: RequestStore,
    val languageSettings: ModelHolder3,
    val resultReporter: SourceResultReporter,
) {
    val primaryLoader = h.primary.get()
    val fallbackLoader = h.fallback.get()

    val pendingState = MutableStateFlow<String?>(null)
    val resultState = MutableStateFlow<String?>(null)

    @JvmField val pendingFlow = pendingState.asStateFlow()
    @JvmField val resultFlow = resultState.asStateFlow()

    // Loads the value for [language]; [state] is cleared when it equals [text], otherwise set to it
    suspend fun performUpdate(
        language: String?, text: String, state: MutableStateFlow<String?>,
        loader: TextLoader, sourceType: SourceType
    ) {
        val result = loader.load(language)
        if (result.isSuccess) {
            val update = result.getOrNull()
            if (update == text) {
                state.value = null
                return
            }
            state.value = update
            // A failure is reported with true and a non-null new value with false. A null success,
            // or a value equal to text, clears the state and reports nothing.
            if (update != null) resultReporter.report(sourceType, language ?: "", false)
            return
        }
        resultReporter.report(sourceType, language ?: "", true)
    }

    suspend fun refreshSource(s: String) {
        requestStore.text.value = s
        // The cast throws if the selection holds anything other than ActionParams.
        val a = (languageSettings.selection.value as ActionParams).source.code
        performUpdate(a, s, pendingState, primaryLoader, SourceType.SRC)
    }
}
