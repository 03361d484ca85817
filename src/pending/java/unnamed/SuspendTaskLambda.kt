/*
 * Runs one of several suspend tasks chosen by the kind byte: invoke first rebuilds the object
 * through create, then invokeSuspend dispatches on kind to the matching body. Kind 0 builds a
 * result in another context and passes it to a processor, kind 1 drains a channel while a
 * waiting-call counter stays positive, and kind 2 runs an immediate transaction that yields a set.
 * Kinds 3 and 4 make calls whose outcome may be a FailureValue. Each body casts captured and
 * completion to the types it expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.database.SQLException
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

// Five suspend tasks in one class: [kind] picks the body, [captured] and [completion] hold its inputs.
class SuspendTaskLambda(
    kind: Byte,
    captured: Any?,
    completion: Any?,
) {
    val kind: Byte = kind
    val captured: Any? = captured
    val completion: Any? = completion

    // Copy for a new run; the kind-2 task takes the invocation argument as its connection.
    fun create(value: Any?): SuspendTaskLambda =
        when (kind.toInt()) {
            0 -> SuspendTaskLambda(0, captured, completion)
            // Kind 1 drops captured because its body reads only completion.
            1 -> SuspendTaskLambda(1, null, completion)
            2 -> SuspendTaskLambda(2, value, completion)
            // Any kind other than 0 to 3, such as 9, reaches the else branch and is rebuilt as
            // kind 4.
            3 -> SuspendTaskLambda(3, captured, completion)
            else -> SuspendTaskLambda(4, captured, completion)
        }

    /**
     * The receiver is never run itself; a fresh copy runs, and value only matters for kind 2.
     */
    suspend fun invoke(value: Any?): Any? = create(value).invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        // Matches create's mapping, so for example kind 7 also runs runKind4.
        return when (kind.toInt()) {
            0 -> runKind0()
            1 -> runKind1()
            2 -> runKind2()
            3 -> runKind3()
            else -> runKind4()
        }
    }

    // Builds the result in the settings' context and hands it to the processor.
    private suspend fun runKind0() {
        val n = captured as ResultProcessor
        val data = completion as List<*>
        val dispatcher = ContextRunner.runWith(
            n.settings.context,
            ContextLambda(n.settings, data, null, 4),
        )
        // The value returned by runWith must be a WorkResult, or the cast throws before process is
        // reached.
        n.process(dispatcher as WorkResult)
    }

    // Feeds received values to the block until the waiting counter drops to zero.
    private suspend fun runKind1() {
        val flusher = completion as ChannelFlusher
        // The counter must be positive on entry; starting at zero, decrementAndGet would go to -1
        // and never stop the loop at zero.
        check(((flusher.waitingCalls as CounterHolder).count as AtomicInteger).get() > 0)
        // With a count of 3 the block runs three times (3→2, 2→1, 1→0) before the loop exits.
        do {
            RectangleShape.checkActive((flusher.scope as kotlinx.coroutines.CoroutineScope).coroutineContext)
            // Both block and channel must be set, or !! throws; receive suspends until a value
            // arrives.
            flusher.block!!(flusher.channel!!.receive())
        } while (((flusher.waitingCalls as CounterHolder).count as AtomicInteger).decrementAndGet() != 0)
    }

    private suspend fun runKind2(): Set<Any?> {
        val lambda = captured as DatabaseConnection
        val userId = completion as DataSource
        // An inactive connection returns an empty set without opening a transaction.
        if (lambda.isInactive()) return emptySet<Any?>()
        return try {
            lambda.runTransaction(TransactionMode.IMMEDIATE, BlockLambda(15, null, userId)) as Set<Any?>
        } catch (e: SQLException) {
            emptySet()
        }
    }

    private suspend fun runKind3() {
        val p = completion as com.yandex.passport.internal.properties.g
        val captureStateFromPersister = captured as com.yandex.passport.internal.autologin.ui.v
        // The call runs on the background dispatcher, and its ResultBox is unwrapped to a raw
        // value.
        val flag = (ContextRunner.runWith(
            TaskDispatchers.background,
            MethodCallLambda(
                captureStateFromPersister.d.e,
                com.yandex.passport.internal.methods.y3.b,
                arrayOf<CallArgument>(),
                null,
                4,
            ),
        ) as ResultBox).value
        // A FailureValue skips both follow-up calls.
        if (flag !is FailureValue) {
            // Failures of either follow-up call are ignored.
            try {
                if (flag as Boolean) {
                    captureStateFromPersister.a(p)
                } else {
                    captureStateFromPersister.b(p)
                }
            } catch (e: Throwable) {
            }
        }
    }

    private suspend fun runKind4(): ResultBox {
        val i = captured as com.yandex.passport.internal.methods.requester.i
        val p5 = completion as com.yandex.passport.internal.methods.p5
        // Only these two request types consult the flag; every other type takes the false branch.
        val canUseBindingService =
            if (p5 is com.yandex.passport.internal.methods.i4 || p5 is com.yandex.passport.internal.methods.i3) {
                // The flag is asked once and cached; without an answer from the service it counts as set.
                i.f ?: run {
                    val p: com.yandex.passport.internal.methods.p5 = com.yandex.passport.internal.methods.r3(
                        com.yandex.passport.internal.methods.q.PARTIAL_BINDING_SERVICE_IMPL,
                    )
                    val flagBundle = when (val flagResult =
                        i.e(com.yandex.passport.internal.methods.q5.GetBooleanFlag, p.a())) {
                        is SuccessOutcome -> flagResult.value as Bundle?
                        is FailureOutcome -> {
                            // The error is read but discarded, and the missing bundle leads to the
                            // true branch below.
                            flagResult.error() as Throwable
                            null
                        }
                    }
                    if (flagBundle != null) {
                        val parsed = p.d(flagBundle)
                        // A parse that fails counts as false, and that false is cached in i.f like
                        // a real answer.
                        val flag = (if (parsed is FailureValue) false else parsed) as Boolean
                        i.f = flag
                        flag
                    } else {
                        // Nothing is stored here, so the next request of these types asks the
                        // service again.
                        true
                    }
                }
            } else {
                false
            }
        var result = if (canUseBindingService) {
            i.b(p5.a_2, p5.a())
        } else {
            i.a(p5.a_2, p5.a())
        }
        // A FailureValue from the call goes into the ResultBox unchanged.
        if (result !is FailureValue) {
            result = try {
                val parsed = p5.d(result as Bundle)
                // Any throw from the Bundle cast, parsing or this check becomes a FailureValue
                // instead of escaping.
                ResultChecks.throwIfFailure(parsed)
                parsed
            } catch (e: Throwable) {
                FailureValue(e)
            }
        }
        return ResultBox(result)
    }
}
