/*
 * Coroutine body that runs one OkHttp call taken from the source's handleEvent and sends period
 * plus the call's outcome, as a TimedResponse, to the source's channel. State 0 starts the call
 * and saves channel and period in output and timeoutMillis, state 1 resumes with the call's value
 * and restores them from those fields, and state 2 means the value has been handed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

public class PingMeasurer(
    val source: SharedTimelinePingMonitor,
    val period: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var state: Byte = 0
    var timeoutMillis: Long = 0
    var output: s61? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PingMeasurer(source, period, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as PingMeasurer).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var res = result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        var timeout = 0L
        var target: s61? = null

        if (state.toInt() == 0) {
            val pair = source
            target = pair.channel
            val calc = pair.handleEvent
            output = target
            timeout = period
            timeoutMillis = timeout
            state = 1
            val cont = jp1(1, ClipUtils.y(this))
            cont.s()
            // calc.clock is read before the call is built and enqueued, and its value goes to
            // PingCallback together with calc and cont.
            val base = calc.clock.invoke() as Number
            val n = base.toLong()
            val client = calc.client.getValue() as OkHttpClient
            val request = calc.request.getValue() as okhttp3.Request
            val call = client.newCall(request)
            // The cancel handler is attached before call.enqueue, so it is in place before the callback
            // can resume cont.
            cont.u(CancelCallHandler(call, 1.toByte()))
            call.enqueue(PingCallback(calc, cont, n))
            res = cont.q()
            if (res == suspended) {
                return suspended
            }
        } else if (state.toInt() == 2) {
            return Unit
        } else {
            timeout = timeoutMillis
            target = output!!
        }

        val sample = TimedResponse(timeout, res as z3b)
        // output is cleared and state set to 2 before the hand-off, so a resume after the hand-off
        // returns Unit at once.
        output = null
        state = 2
        if (target!!.a(this, sample) == suspended) {
            return suspended
        }
        return Unit
    }
}
