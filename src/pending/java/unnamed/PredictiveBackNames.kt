package unnamed

import kotlinx.coroutines.channels.SendChannel

object BackChannels {
    /** Channel.trySend for Java callers (the JVM name is mangled); a full or closed channel drops the event. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?) {
        channel.trySend(element)
    }
}
