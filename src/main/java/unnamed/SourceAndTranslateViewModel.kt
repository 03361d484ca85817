package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The view model of the source input and its translation on the home screen: the input state,
 * the input's one-off events, and its intents. GUESS: written from the screen's calls only.
 */
class SourceAndTranslateViewModel(initialState: InputState = InputState()) : ViewModel() {
	val mutableInputState = MutableStateFlow(initialState)
	val inputState: StateFlow<InputState> = mutableInputState.asStateFlow()

	/** One-off events for the input (a focus request is sent as Unit). */
	val inputEvents = MutableSharedFlow<Any?>(0, 1, BufferOverflow.DROP_OLDEST)

	/** Asks the input to take the focus. GUESS: through inputEvents. */
	fun requestInputFocus() {
		inputEvents.tryEmit(Unit)
	}

	/** An intent of the input. GUESS: none changes the state known here. */
	fun onIntent(intent: Any?) {
	}
}
