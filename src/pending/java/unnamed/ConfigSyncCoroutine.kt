/*
 * Runs as a resumable state machine on label that holds the shared hyh.d mutex around one
 * configuration load. State 0 calls holder.a.a(queue) and acquires the mutex with c. State 1 calls
 * holder.a.c(queue) and starts the load through holder.c.b with timeoutMs. State 2 receives the
 * loaded value. Every path after the mutex is taken, whether it returns or throws, releases the
 * mutex with o(null).
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

// Loads the SDK configuration while holding the shared configuration lock.
class ConfigSyncCoroutine(
    @JvmField val configHolder: hyh,
    @JvmField val timeoutMs: Int,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2 {
    /**
     * These fields hold the mutex, holder and timeout across suspension points, so a resumed
     * invokeSuspend can restore them in state 1 or 2.
     */
    lateinit var lockedMutex: hw9
    lateinit var lockedHolder: hyh
    @JvmField var lockedTimeout: Int = 0
    @JvmField var label: Byte = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        ConfigSyncCoroutine(configHolder, timeoutMs, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        ConfigSyncCoroutine(configHolder, timeoutMs, completion as Continuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val queue = j4i.SDK_CONFIGURATION_QUEUE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        val mutex: hw9
        if (state.toInt() == 2) {
            mutex = lockedMutex
            try {
                m89.z(outcome)
            } catch (e: Throwable) {
                mutex.o(null)
                throw e
            }
        } else {
            val holder: hyh
            val timeout: Int
            if (state.toInt() == 1) {
                timeout = lockedTimeout
                holder = lockedHolder
                mutex = lockedMutex
                m89.z(outcome)
            } else if (state.toInt() == 0) {
                m89.z(outcome)
                holder = configHolder
                holder.a.a(queue)
                val sharedMutex: jw9 = hyh.d
                mutex = sharedMutex
                lockedMutex = mutex
                lockedHolder = holder
                timeout = timeoutMs
                lockedTimeout = timeout
                label = 1
                // If c suspends, label is already 1, so resumption continues with the load once
                // the lock is held.
                if (sharedMutex.c(this) == suspended) {
                    return suspended
                }
            } else {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                holder.a.c(queue)
                lockedMutex = mutex
                lockedHolder = holder
                lockedTimeout = timeout
                label = 2
                // jp1 is built around this coroutine and vj5 is registered on it with u. zo passes
                // it to holder.c.b as the callback, and q() then returns either the loaded value
                // or COROUTINE_SUSPENDED, in which case resumption enters state 2.
                val continuation = jp1(1, zgg.y(this))
                continuation.s()
                continuation.u(vj5(holder, 23))
                holder.c.b(holder.b, timeout, zo(continuation, 7))
                val loaded = continuation.q()
                if (loaded == suspended) {
                    return suspended
                }
                outcome = loaded
            } catch (e: Throwable) {
                // The mutex is released before the exception is rethrown, so a failed load does
                // not leave it held.
                mutex.o(null)
                throw e
            }
        }
        val config: f4h?
        try {
            config = outcome as f4h?
        } catch (e: Throwable) {
            mutex.o(null)
            throw e
        }
        // A successful load releases the mutex and returns the value as f4h, which may be null.
        mutex.o(null)
        return config
    }
}
