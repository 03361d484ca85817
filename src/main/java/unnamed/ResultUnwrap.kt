package unnamed

/**
 * The value of a success. GUESS: a failure throws its error (when it is a Throwable, else an
 * IllegalStateException naming it): AliceServiceNative.initAliceService, the only caller, has no
 * failure branch and casts what comes back to the native pointer.
 */
fun DeserializeResult<*, *>.unwrap(): Any? =
    when (this) {
        is Subscription -> value
        is Failure2 -> throw (error as? Throwable ?: IllegalStateException(error.toString()))
    }
