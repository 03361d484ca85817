/*
 * Forwards a value to the wrapped collector only when the input text is not blank and the UI state
 * is not enabled. Any kind other than 0 also drops events that are translatable or equal
 * DefaultEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConditionalFlowCollector(
    val source: FlowCollector<Any?>,
    val host: TranslatorViewModel,
    val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
        0 -> {
        value as Boolean
        if (TextChecks.isBlank(host.inputState.value.text)) return
        if (host.uiState.stateFlow.value.enabled) return

            }
        else -> {
        val event = value as UiEvent
        if (TranslatorViewModel.isTranslatable(event)
            || event == DefaultEvent
            || TextChecks.isBlank(host.inputState.value.text)) {
            return
        }

        if (host.uiState.stateFlow.value.enabled) return

            }
        }
        // Reached only when no early return fired; the value passes on unchanged.
        source.emit(value)
    }
}
