package unnamed.taskroles

// The roles SuspendingTask kinds 1 and 2 give their arguments. Nothing builds these kinds; only the
// members they read.

/** Kind 1's holder: the stream it maps and collects. */
interface StreamOwner {
    val state: Any?
}

/** Kind 2's source: the store whose stream it collects. */
interface StoreOwner {
    val store: StreamOwner
}
