/*
 * Runs one suspending fetch on a source: kind 0 calls fetchPrimary and any other kind calls
 * fetchSecondary. invoke builds a fresh instance through create and starts it with Unit. The first
 * invokeSuspend marks started before fetching, so a resume after suspension only rethrows a failed
 * result. The fetch's own result is not returned: the body yields Unit, or the suspended marker
 * while the fetch is pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

// Coroutine that runs one fetch from [source]; [kind] selects which fetch.
class SourceLoop(
    @JvmField val source: SourceProvider,
    continuation: Continuation<Any?>,
    @JvmField val kind: Byte,
) : SuspendLambda(2, continuation), BinaryFunction {
    /**
     * Set once the fetch has been issued; it decides whether invokeSuspend starts the fetch or
     * handles a resume.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Ignores value and copies the source into a new instance; kind 0 is kept and every other kind
     * becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val source = this.source
        return when (kind.toInt()) {
            0 -> SourceLoop(source, completion, 0)
            else -> SourceLoop(source, completion, 1)
        }
    }

    override fun invoke(input1: Any?, input2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val completion = input2 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(input1, completion) as SourceLoop).invokeSuspend(unit)
            else -> (create(input1, completion) as SourceLoop).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = Unit
        val source = this.source
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Set before the call so that, if the fetch suspends, the resume lands in the
                    // started branch instead of fetching again.
                    this.started = true
                    if (source.fetchPrimary(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Same ordering as kind 0, but for fetchSecondary.
                    this.started = true
                    if (source.fetchSecondary(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
