/*
 * Collects the events flow of a RecordEntity as a two-argument suspend lambda that forwards the
 * events to a PlaybackEventListener. Mode 0 wraps the listener in a ListenerCollector; any other
 * mode wraps it, together with the source, in a ListenerBridge. invoke makes a fresh copy bound to
 * the given completion through create and runs its state machine in invokeSuspend. label records
 * whether collection has started, so a resumption takes the resumed branch instead of collecting
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend body that collects the entity's event flow; the mode selects which collector
 * forwards the events to the listener.
 */
class CollectFlowCoroutine(
    @JvmField val source: RecordEntity,
    @JvmField val flow: PlaybackEventListener,
    continuation: TaskContinuation?,
    @JvmField val mode: Byte
) : SuspendLambda(2, continuation), BinaryFunction {

    /**
     * False before the first run; set to true just before collect so that a resumed call rethrows
     * any failure and finishes.
     */
    @JvmField
    var label: Boolean = false

    /**
     * Copies source, listener and completion; any nonzero mode becomes 1.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val mode = this.mode
        val flow = this.flow
        val source = this.source
        when (mode) {
            0.toByte() -> return CollectFlowCoroutine(source, flow, completion, 0.toByte())
            else -> return CollectFlowCoroutine(source, flow, completion, 1.toByte())
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val launchScope = scope as LaunchScope
        val completion = continuation as TaskContinuation
        when (mode) {
            0.toByte() -> {
                (create(launchScope, completion) as CollectFlowCoroutine).invokeSuspend(unit)
                return suspended
            }
            else -> {
                (create(launchScope, completion) as CollectFlowCoroutine).invokeSuspend(unit)
                return suspended
            }
        }
    }

    /**
     * First call (label false): rethrow a failed result, build the wrapper, mark started and
     * collect, returning the suspend marker if collect suspends. On resumption (label true), a
     * failed result is rethrown. Either path then reaches reportUnsupported and returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val flow = this.flow
        val source = this.source
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                val label = this.label
                if (label) {
                    if (!label) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val events = source.events
                    // Mode 0 passes only the listener to ListenerCollector, with wrapper mode 1.
                    val collector = ListenerCollector(flow, 1.toByte())
                    this.label = true
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                ErrorReporter.reportUnsupported()
                return null
            }
            else -> {
                val label = this.label
                if (label) {
                    if (!label) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                } else {
                    ResultChecks.throwIfFailure(result)
                    val events = source.events
                    // Other modes also hand the source to ListenerBridge, with wrapper mode 2.
                    val bridge = ListenerBridge(flow, source, 2.toByte())
                    this.label = true
                    if (events.flow.collect(bridge, this) === suspended) {
                        return suspended
                    }
                }
                ErrorReporter.reportUnsupported()
                return null
            }
        }
    }
}
