package unnamed

/**
 * The outcome of a native or service call: a Subscription holding the value on success, or a
 * Failure2 holding the error. E is the error type and V the value type. Kotlin so that Kotlin
 * callers keep the value and error types; Java callers use the classes raw.
 */
sealed class DeserializeResult<out E, out V> {

    /** A Failure2 with its error passed through transform; a Subscription is returned as it is. */
    fun mapFailure(transform: (Any?) -> Any?): DeserializeResult<*, *> =
        if (this is Failure2) Failure2(transform(error)) else this
}

/** The successful outcome; value is what the call returned: Unit when it returns nothing. */
class Subscription<out V>(@JvmField val value: V) : DeserializeResult<Nothing, V>() {
    override fun toString(): String = "Success(value=$value)"
}

/** The failed outcome; error is usually an InitError wrapping the caught exception. */
class Failure2<out E>(@JvmField val error: E) : DeserializeResult<E, Nothing>() {
    override fun toString(): String = "Failure(error=$error)"
}
