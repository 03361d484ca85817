package unnamed

/** The coroutines library's scope, as the sign-in view models name it. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** The coroutines library's mutable shared flow, as the sign-in view models name it. */
typealias MutableSharedFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>

/** A scope of the coroutines library over the given context. */
fun CoroutineScope(context: kotlin.coroutines.CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

/** A mutable shared flow of the coroutines library that replays the last [replay] values. */
fun <T> MutableSharedFlow(replay: Int = 0): MutableSharedFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow(replay)
