/*
 * Runs one of eleven unrelated suspend bodies chosen by caseIndex, reading its inputs from arg0 to
 * arg2 through unchecked casts, so each case relies on its own argument layout. Cases 0, 1, 4, 7,
 * 8 and 9 require the receiver to be a CoroutineScope, case 2 hands the receiver to its block, and
 * the rest ignore it. Cases also compose with each other: case 3 builds a nested case-2 task so
 * the scrolling flag is set around its block inside a mutation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Suspend block whose work is selected by [caseIndex]; [arg0], [arg1] and [arg2]
 * hold the values the selected block operates on.
 */
class CoroutineTask2(
    private val caseIndex: Byte,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?
) : suspend (Any?) -> Any? {

    /**
     * A caseIndex outside 0..9 goes to runDefault, and a receiver of the wrong type for the chosen
     * case fails at its cast with ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> runCase0(receiver as CoroutineScope)
            1 -> runCase1(receiver as CoroutineScope)
            2 -> runCase2(receiver)
            3 -> runCase3()
            4 -> runCase4(receiver as CoroutineScope)
            5 -> runCase5()
            6 -> runCase6()
            7 -> runCase7(receiver as CoroutineScope)
            8 -> runCase8(receiver as CoroutineScope)
            9 -> runCase9(receiver as CoroutineScope)
            else -> runDefault()
        }
    }

    /**
     * Opens a channel from the WrappedCall in arg2 within the given scope and forwards what it
     * yields into the collector in arg1.
     */
    private suspend fun runCase0(scope: CoroutineScope): Unit {
        val collector = arg1 as ValueCollector
        val channel = (arg2 as WrappedCall).openChannel(scope)
        FlowHelpers.emitAllFrom(collector, channel, true)
    }

    /**
     * Packs block arg2 with a fresh deferred, the session snapshot and the caller's context into a
     * PendingCall, queues it, then suspends on the deferred, which this method never completes
     * itself.
     */
    private suspend fun runCase1(scope: CoroutineScope): Any? {
        val request = arg1 as ChainedRequest
        val deferred = DeferredFactory.create()
        val snapshot = request.session.snapshot()
        val call = PendingCall(arg2 as Function2<*, *, *>, deferred, snapshot, scope.coroutineContext)
        val queue = request.queue
        val sendResult = (queue.channel as StreamSource).trySend(call)
        // A failed send rethrows its cause, or a closed-channel exception when there is none, and
        // a ResultValue outcome is also rejected, so only the remaining outcome reaches the
        // counter.
        if (sendResult is ResultFailure) {
            throw sendResult.cause ?: ChannelClosedException("Channel was closed normally")
        }
        if (sendResult is ResultValue) {
            throw IllegalStateException("Check failed.")
        }
        // Only the first pending call starts the worker that drains the queue.
        if ((queue.pendingCount as AtomicCounter).counter.getAndIncrement() == 0) {
            CoroutineScope3.launch(queue.scope as CoroutineScope, null, 0, QueueDrainTask(1, null, queue), 3)
        }
        return deferred.await()
    }

    /**
     * isScrolling is reset in finally, so it returns to false even when the block throws or is
     * cancelled.
     */
    private suspend fun runCase2(receiver: Any?): Unit {
        val flag = (arg1 as ScrollingState).isScrolling
        flag.value = true
        try {
            (arg2 as suspend (Any?) -> Any?).invoke(receiver)
        } finally {
            flag.value = false
        }
    }

    private suspend fun runCase3(): Unit {
        val state = arg0 as ScrollingState
        val mutex = state.mutex
        val scrollScope = state.scrollScope
        val priority = arg1 as MutatePriority
        // The state moves into arg1 because case 2 reads its ScrollingState there, and the block
        // in arg2 passes through unchanged.
        val inner = CoroutineTask2(2, null, state, arg2)
        CoroutineScope3.runScoped(MutateWithTask(priority, mutex, inner, scrollScope, null))
    }

    private suspend fun runCase4(scope: CoroutineScope): Unit {
        val producer = arg2 as FlowProducer
        val collector = arg1 as ValueCollector
        producer.produce(scope, collector)
    }

    /**
     * Each element received clears ApplyNotifier.scheduled, then advances the global snapshot only
     * if it has pending changes, checked under ValueKt.lock. Any exception cancels the channel
     * with that cause and is rethrown; a normal end cancels it with null.
     */
    private suspend fun runCase5(): Unit {
        val channel = arg2 as StreamSource
        try {
            val iterator = NavigationSource(channel)
            while (iterator.hasNext()) {
                iterator.next()
                ApplyNotifier.scheduled.set(false)
                val pending = synchronized(ValueKt.lock) {
                    val snapshot = ValueKt.globalSnapshot.current
                    snapshot != null && snapshot.hasPendingChanges()
                }
                if (pending) {
                    ValueKt.advanceGlobalSnapshot()
                }
            }
        } catch (e: Throwable) {
            FlowHelpers.cancelConsumed(channel, e)
            throw e
        }
        channel.cancel(null)
    }

    private suspend fun runCase6(): Unit {
        val reducer = arg1 as ItemStateReducer
        val input = arg0
        // The listener hears nothing unless tryUpdate accepts arg0, and then it gets a list of the
        // reducer's current item values.
        if (reducer.tryUpdate(input)) {
            val list = CollectionUtils2.toList(reducer.items.values)
            (arg2 as ItemListListener).onItemsChanged(list)
        }
    }

    private suspend fun runCase7(scope: CoroutineScope): Unit {
        (arg1 as ScopeRunner).run(scope, arg2 as RunTarget)
    }

    private suspend fun runCase8(scope: CoroutineScope): Unit {
        val target = arg1 as ChallengeSource
        val block = arg2 as suspend (Any?) -> Any?
        val result = runCatching { block.invoke(scope) }
        val error = result.exceptionOrNull()
        if (error == null) {
            target.complete(result.getOrNull())
        } else {
            target.complete(CompletedFailure(error, false))
        }
    }

    private suspend fun runCase9(scope: CoroutineScope): Unit {
        val block = arg1 as suspend (Any?) -> Any?
        val producerScope = ProducedStateScope(arg2 as BooleanSetter, scope.coroutineContext)
        block.invoke(producerScope)
    }

    private suspend fun runDefault() {
        val context = arg1 as SessionContext
        val providers = (arg0 as TranslatorManager).providers
        // Only providers that accept the session context contribute a flow, built from
        // context.options; the flows are merged and collected into a collector that writes to
        // shared flow arg2.
        val matching = providers.filter { (it as FlowSourceProvider).accepts(context) }
        val flows = matching.map { (it as FlowSourceProvider).flowFor(context.options) }
        val flowArray = CollectionUtils2.toList(flows).toTypedArray()
        val merged = ColorUtils2.merge(FlowArraySource(flowArray, 5))
        val collector = StateMappingCollectorRest(arg2 as MutableSharedFlow<Any?>, context, 11)
        merged.collect(collector)
    }
}
