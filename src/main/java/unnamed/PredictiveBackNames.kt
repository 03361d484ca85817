package unnamed

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

object BackChannels {
    /** Channel.trySend for Java callers (the JVM name is mangled); a full or closed channel drops the event. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?) {
        channel.trySend(element)
    }

    /**
     * While the callback is enabled, hands the back events of the channel to onBack as a flow; onBack must
     * collect that flow to its end.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun collectProgress(callback: OnBackPressedCallback, onBack: Function2<*, *, *>, channel: ReceiveChannel<Any?>) {
        if (callback.isEnabled) {
            var completed = false
            (onBack as suspend (Flow<Any?>) -> Unit)(channel.consumeAsFlow().onCompletion { completed = true })
            check(completed) { "You must collect the progress flow" }
        }
    }
}
