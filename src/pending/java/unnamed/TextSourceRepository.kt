package unnamed

class TextSourceRepository(
    h: TextLoaders,
    val requestStore: RequestStore,
    val languageSettings: LanguageSettings,
    val resultReporter: SourceResultReporter,
) {
    val primaryLoader = h.primary.get()
    val fallbackLoader = h.fallback.get()

    val pendingState = Stubs.mutableStateFlow(null)
    val resultState = Stubs.mutableStateFlow(null)

    val pendingFlow = RectangleShape.asStateFlow(pendingState)
    val resultFlow = RectangleShape.asStateFlow(resultState)

    // Loads the value for [language]; [state] is cleared when it equals [text], otherwise set to it
    suspend fun performUpdate(
        language: String?, text: String, state: StateFlowImpl,
        loader: TextLoader, sourceType: SourceType
    ) {
        // A failure leaves the state unchanged and is reported as an error.
        val result = loader.load(language)
        if (result.isSuccess) {
            val update = result.getOrNull()
            // A value equal to text clears the state without any report.
            if (update == text) {
                state.value = null
                return
            }
            state.value = update
            // A null update also stores null, but only a non-null value is reported.
            if (update != null) resultReporter.report(sourceType, language ?: "", false)
            return
        }
        resultReporter.report(sourceType, language ?: "", true)
    }

    suspend fun refreshSource(s: String) {
        // The text is stored before loading, so observers see it even if the load fails.
        requestStore.text.value = s
        val a = (languageSettings.selection.value as ActionParams).source.code
        performUpdate(a, s, pendingState, primaryLoader, SourceType.SRC)
    }
}
