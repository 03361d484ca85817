/*
 * Runs a suspending call to repository.fetch with params and a mode of 0 or 1 taken from kind, and
 * returns its result or the suspension marker. create copies repository, params and kind into a
 * fresh instance bound to the given continuation, and invoke runs that copy's invokeSuspend with
 * Unit. The started flag separates the first run, which issues the fetch, from a resume, which
 * passes the delivered value to m89.z and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.CoroutineScope

import unnamed.BaseSuspendLambda as SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

class ChainRequestLambda(@JvmField val repository: ActionContinuation2Repo, @JvmField val params: ChainRequest, completion: Continuation<Any?>?, @JvmField val kind: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * False until the first invokeSuspend issues the fetch, so any later call with started true
     * takes the resume branch instead of fetching again.
     */
    @JvmField var started: Boolean = false
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Any kind other than 0 yields a copy with kind 1, so a kind of 2 becomes 1 after create.
        return when (kind) {
            0.toByte() -> ChainRequestLambda(repository, params, continuation as Continuation<Any?>, 0.toByte())
            else -> ChainRequestLambda(repository, params, continuation as Continuation<Any?>, 1.toByte())
        }
    }

    
    override operator fun invoke(coroutineScope: CoroutineScope, any: Continuation<Any?>): Any? {
        return (create(coroutineScope, any) as ChainRequestLambda).invokeSuspend(Unit)
    }

    override 
    fun invokeSuspend(obj: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var obj2 = obj
        when (kind) {
            0.toByte() -> { 
            if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m89.z(obj2)
                } else {
                    m89.z(obj2)
                    started = true
                    // Set started before calling fetch so that, if fetch suspends, the resumed
                    // call is routed to the resume branch. A non-suspending result is returned at
                    // once.
                    obj2 = repository.fetch(params, 0, this)
                    if (obj2 === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return obj2
            }
            else -> if (started) {
                if (started) {
                    m89.z(obj2)
                } else {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    obj2 = null
                }
            } else {
                m89.z(obj2)
                started = true
                // Kind 1 returns whatever fetch returns, including COROUTINE_SUSPENDED, without
                // checking it here.
                return repository.fetch(params, 1, this)
            }
        }
        return obj2
    }
}
