/*
 * Implements three suspend bodies in one class, chosen by variant. Each body collects a flow from
 * collectHost with a CollectorAction tagged by the same variant number. create rebuilds an
 * instance with the same variant, and invoke starts it. Variant 0 collects collectHost.flow.
 * Variant 1 collects triggerFlow and always reports suspension. Every other value wraps the
 * holder's source with flowOf and collects it through a CombinedCollector that pairs the action
 * with a CollectBlock. resumed marks the second entry, after collect has returned through the
 * continuation.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow


class CollectFlowSuspendLambda(
    val collectHost: CollectHost,
    completion: Continuation?,
    val variant: Byte,
) : SuspendLambda(
    2,
    completion
),
    Function2 {
    /**
     * Set just before collect is called, so that re-entry through the continuation skips straight
     * to the completion path.
     */
    var resumed: Boolean = false

    override fun invoke(
        p1: Any?, p2: Any?
    ): Any? {
        val scope = p1 as CoroutineScope3
        val completion = p2 as Continuation
        return when (variant.toInt()) {
            0 -> {
                (create(scope, completion) as CollectFlowSuspendLambda).invokeSuspend(Unit)
            }

            // Variant 1 always reports COROUTINE_SUSPENDED to the caller, whatever invokeSuspend
            // returned.
            1 -> {
                (create(scope, completion) as CollectFlowSuspendLambda).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            else -> {
                (create(scope, completion) as CollectFlowSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    override fun create(
        value: Any?, completion: Continuation
    ): Continuation {
        return when (variant.toInt()) {
            0 -> {
                CollectFlowSuspendLambda(
                    collectHost,
                    completion,
                    0
                )
            }

            1 -> {
                CollectFlowSuspendLambda(
                    collectHost,
                    completion,
                    1
                )
            }

            else -> {
                // Any variant other than 0 or 1 is normalized to 2 in the copy.
                CollectFlowSuspendLambda(
                    collectHost,
                    completion,
                    2
                )
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val r6: Any? = Unit
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.variant.toInt()) {
            0 -> {
                // Reaching this point again means collect finished. After any failure is rethrown,
                // Unit is returned.
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                    return r6
                }
                ResultKt.throwOnFailure(result)
                val flow = collectHost.flow as CollectableFlow
                val collector = CollectorAction(collectHost, 0)
                resumed = true
                return if (flow.collect(collector, this) === suspended) suspended else r6
            }

            1 -> {
                if (this.resumed) {
                    // A MutableStateFlow collection never completes normally, so a resumed entry
                    // here is treated as an error path. The result is passed to
                    // JsonHelper.toException and thrown.
                    throw JsonHelper.toException(result)
                }
                ResultKt.throwOnFailure(result)
                val trigger = collectHost.triggerFlow as MutableStateFlow
                val collector = CollectorAction(collectHost, 1)
                resumed = true
                trigger.collect(collector, this)
                // collect's return value is ignored, and suspension is always reported.
                return suspended
            }

            else -> {
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                    return r6
                }
                ResultKt.throwOnFailure(result)
                val r1 = FlowOps.flowOf(
                    (this.collectHost.holder as Holder).source
                )
                // The CollectBlock and the CollectorAction both receive collectHost, so both sides
                // of the combined collector act on the same host.
                val block = CollectBlock(collectHost, null, 0)
                val collector = CollectorAction(collectHost, 2)
                resumed = true
                val r62 = r1.collect(CombinedCollector(collector, block, 5), this)
                return if (r62 === suspended) suspended else r6
            }
        }
    }
}
