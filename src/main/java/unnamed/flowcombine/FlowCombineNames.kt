@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.flowcombine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.yield

// Parts of the flow operators: what unnamed.ConcurrentFlowCollector and unnamed.SuspendingCollector
// (one source's part of a combine: each value is sent with its source's index, then the source
// yields) and unnamed.SwitchingCollector kind 11 (a collector that emits in another context) take.
// DividerHelper and SuspendTask5 mean other classes in package
// unnamed, so these live here.

/** The yield after each send, which gives each source a turn. */
object DividerHelper {
    suspend fun yieldOnce() = yield()
}

/**
 * The emit SwitchingCollector kind 11 runs in its context: the value goes to the downstream
 * collector. kind and completion are as the merged lambda took them; neither is read.
 */
@Suppress("UNUSED_PARAMETER")
class SuspendTask5(kind: Int, completion: kotlin.coroutines.Continuation<Any?>?, private val downstream: FlowCollector<Any?>) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}

/** Switches to a context without dispatching. */
object ContextSwitching {
    /**
     * Runs block with value in context, its thread-context elements set up from countOrElement
     * (the context folded to its count of elements), without a dispatch.
     */
    suspend fun runUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: SuspendTask5): Any? =
        withContextUndispatched(context, value, countOrElement!!, block)
}
