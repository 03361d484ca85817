/*
 * Coroutine body that, on its first run, builds a v33 from the collector, the source and the two
 * flags and hands it to source.s. When resumed, it returns the result it receives. invoke runs a
 * fresh copy made by create, so each call starts with started false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function1

import kotlin.Unit

class FlowCollectJob2(
    completion: Continuation<Any?>?,
    val collector: Function1<Any?, Any?>,
    val source: r7c,
    val flagOne: Boolean,
    val flagTwo: Boolean,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var started: Boolean = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val result = (create(scope as CoroutineScope, continuation as Continuation<*>) as FlowCollectJob2).invokeSuspend(
            Unit)
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val l = FlowCollectJob2(completion as Continuation<Any?>, collector, source, flagOne, flagTwo)
        return l
    }

    override fun invokeSuspend(result: Any?): Any? =
        when (started) {
            false -> {
                m89.z(result)
                // flagOne passes through only when source.l() or source.m() is false; if both are
                // true, effectiveFlag is false whatever flagOne is.
                val effectiveFlag = (!source.l() || !source.m()) && flagOne
                val a1 = v33(null, collector, source, effectiveFlag, flagTwo)
                // started is set before source.s, so if that call suspends, the resume takes the
                // true branch and does not call it again.
                started = true
                source.s(flagTwo, a1, this)
            }

            true -> {
                m89.z(result)
                result
            }
        }
}
