/*
 * Runs one of six suspending tasks chosen by a kind byte, each given the same delayMs and a source
 * object whose expected type depends on the kind. The class is a two-argument suspend lambda:
 * invoke calls create to get a fresh instance bound to the caller's completion, then starts it
 * with invokeSuspend(Unit). invokeSuspend is a resumable state machine keyed on the started flag.
 * The first call launches the kind's suspending call and may return COROUTINE_SUSPENDED. The call
 * made when the coroutine resumes takes the delivered result and finishes, returning Unit, a
 * Boolean for kind 5, or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.BaseSuspendLambda as SuspendLambda



import kotlin.Unit

import android.os.Handler
import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import unnamed.timedjob.b9f
import kotlinx.coroutines.CompletableDeferred
import androidx.compose.animation.core.SpringSpec
import kotlin.coroutines.Continuation

// The kind selects the target held in source and what is done with the time value.
class TimedJobCoroutine(
    @JvmField val kind: Byte,
    @JvmField val delayMs: Long,
    completion: Continuation<Any?>?,
    @JvmField val source: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stays false until invokeSuspend launches the kind's suspending call. It is set just before
     * that call, so the next invokeSuspend, the resumption, takes the "resumed" branch and treats
     * its argument as the call's result instead of launching the work a second time.
     */
    @JvmField var started: Boolean = false

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Each branch casts source to the type its kind needs, so a source of the wrong type fails
        // here with ClassCastException rather than during invokeSuspend. Any kind outside 0–4 is
        // rebuilt as kind 5; for example, kind 9 yields a new instance with kind 5 and a b9f
        // source.
        when (kind.toInt()) {
            0 -> {
                val target = source as i10?
                return TimedJobCoroutine(0, delayMs, completion, target)
            }
            1 -> {
                val target = source as FeedbackPromoViewModel?
                return TimedJobCoroutine(1, delayMs, completion, target)
            }
            2 -> {
                val target = source as AnimatedOffset?
                return TimedJobCoroutine(2, delayMs, completion, target)
            }
            3 -> {
                val target = source as AnimatedOffsetOwner?
                return TimedJobCoroutine(3, delayMs, completion, target)
            }
            4 -> {
                val target = source as z7g?
                return TimedJobCoroutine(4, delayMs, completion, target)
            }
            else -> {
                val target = source as b9f?
                return TimedJobCoroutine(5, delayMs, completion, target)
            }
        }
    }

    /**
     * scope reaches only create, which ignores it. The return value is either COROUTINE_SUSPENDED,
     * meaning the completion will be resumed later, or the kind's final result when nothing
     * suspended.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> return (create(scope, completion as Continuation<Any?>) as TimedJobCoroutine).invokeSuspend(unit)
            1 -> return (create(scope, completion as Continuation<Any?>) as TimedJobCoroutine).invokeSuspend(unit)
            2 -> return (create(scope, completion as Continuation<Any?>) as TimedJobCoroutine).invokeSuspend(unit)
            3 -> return (create(scope, completion as Continuation<Any?>) as TimedJobCoroutine).invokeSuspend(unit)
            4 -> return (create(scope, completion as Continuation<Any?>) as TimedJobCoroutine).invokeSuspend(unit)
            else -> {
                val target = source as b9f?
                return TimedJobCoroutine(5, delayMs, completion as Continuation<Any?>, target).invokeSuspend(unit)
            }
        }
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        // outcome stays Unit, the normal result for kinds 0–4, unless a suspending call returns
        // the COROUTINE_SUSPENDED marker, which must then be passed up unchanged.
        var outcome: Any? = Unit
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        m89.z(value)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    m89.z(value)
                    val timer = (source as i10).a
                    started = true
                    // Passing this as the continuation lets b resume this same instance later, and
                    // invokeSuspend then runs again with started true.
                    if (timer.b(delayMs, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        m89.z(value)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    m89.z(value)
                    val target = source as FeedbackPromoViewModel
                    // The block w1b, built from the view model and delayMs, is handed to tp8.h
                    // together with the view model's context b; this coroutine waits on that call.
                    val context: CoroutineContext = target.b
                    val block = w1b(target, delayMs, null)
                    started = true
                    if (tp8.h(context, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        m89.z(value)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    m89.z(value)
                    val target = source as AnimatedOffset?
                    val request = jla(delayMs)
                    // Kinds 2 and 3 animate through AnimatedOffset.a with a jla target built from
                    // delayMs and the shared spring spec OffsetSprings.d; the two kinds differ
                    // only in where the AnimatedOffset comes from.
                    val mode: SpringSpec<Any?> = OffsetSprings.d
                    started = true
                    if (AnimatedOffset.a(target, request, mode, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        m89.z(value)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    m89.z(value)
                    // Kind 3 reads the AnimatedOffset from the owner's v field and then behaves
                    // exactly like kind 2.
                    val target: AnimatedOffset? = (source as AnimatedOffsetOwner).v
                    val request = jla(delayMs)
                    val mode: SpringSpec<Any?> = OffsetSprings.d
                    started = true
                    if (AnimatedOffset.a(target, request, mode, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val controller = source as z7g
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m89.z(value)
                } else {
                    m89.z(value)
                    // The controller's f.b is read as a StateFlow and wrapped by ke8; zv.r then
                    // yields a value, either at once or through a later resumption. In both cases
                    // value ends up holding the state that is checked below.
                    val flowSource = controller.f.b as StateFlow<*>?
                    val flow = ke8(flowSource, 3)
                    started = true
                    value = zv.r(flow, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                val state = value as vlb?
                if (state is tlb) {
                    // lwc.y is created only once; when a tlb state arrives and lwc.y is already
                    // set, nothing changes and Unit is returned.
                    if (lwc.y == null) {
                        lwc.y = rsb(17)
                    }
                    return outcome
                }
                if (state is ulb) {
                    (controller.h.b as MutableStateFlow<Any?>).l(null, true)
                    // Here delayMs acts as a start time in uptime milliseconds, not as a duration:
                    // with uptimeMillis() at 10500 and delayMs at 10000, nlb receives 500.
                    val elapsed = SystemClock.uptimeMillis() - delayMs
                    controller.i.f(nlb(elapsed))
                    return outcome
                }
                // States other than tlb and ulb end in ErrorReporter.unreachable() and a null result.
                ErrorReporter.unreachable()
                return null
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m89.z(value)
                } else {
                    m89.z(value)
                    // The deferred is handed to the source's Handler through the posted p29 task.
                    // krd.y then waits on b9c, which wraps that deferred, using delayMs as its
                    // time argument.
                    val deferred: CompletableDeferred<Any?> = sgf.a()
                    ((source as b9f).a as Handler).post(p29(deferred, 28))
                    val waiter = b9c(deferred, null, 1)
                    started = true
                    value = krd.y(delayMs, waiter, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // Whether the wait finished at once or through resumption, the result becomes a
                // Boolean: a null value gives false and any other value gives true.
                return value != null
            }
        }
    }
}
