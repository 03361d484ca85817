/*
 * Suspend lambda with two pointer-input bodies chosen by kind, each run on a receiver of type ird
 * that create stores in scope. Kind 0, built from a CoroutineScope and a Closer, loops on
 * pointerScope.a with y6b.Main. For events whose first change has i equal to 2, type 4 passes a
 * TranslateAction to pv8.I and type 5 calls closer.close(). Kind 1, built from a RandomSource,
 * View and BooleanSetter, passes 8f and 500f through m0 and hands them with a ResumeCallback and
 * ActionDispatcher3 to j18.O. Fields scope and extra carry state across suspensions, while started
 * separates the first run from resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

import android.view.View

class PointerInputLambda : o5c, Function2<ird, Continuation<Any?>, Any?> {
    @JvmField var started: Boolean = false
    /**
     * Receiver set by create. Kind 0 rewrites it before each suspension so the resumed call reads
     * it back, and kind 1 clears it before calling j18.O.
     */
    @JvmField var scope: Any? = null
    @JvmField val kind: Byte
    /**
     * For kind 1 this holds the RandomSource from construction. For kind 0 it holds the y6b pass
     * saved across suspensions.
     */
    @JvmField var extra: Any? = null
    /**
     * Kind 0 keeps the CoroutineScope here and the Closer in second; kind 1 keeps the View here
     * and the BooleanSetter in second.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(coroutineScope: CoroutineScope, closer: Closer, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 0
        this.first = coroutineScope
        this.second = closer
    }

    constructor(random: RandomSource, view: View, setter: BooleanSetter, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 1
        this.extra = random
        this.first = view
        this.second = setter
    }
    
    /**
     * Each copy receives obj as scope, which is the receiver the body later casts to ird.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0.toByte() -> {
                val lambda = PointerInputLambda(first as CoroutineScope, second as Closer, continuation as Continuation<Any?>)
                lambda.scope = obj
                lambda
            }
            else -> {
                val lambda = PointerInputLambda(extra as RandomSource, first as View, second as BooleanSetter, continuation as Continuation<Any?>)
                lambda.scope = obj
                lambda
            }
        }
    }

    
    override operator fun invoke(coroutineScope: ird, any: Continuation<Any?>): Any? {
        return when (kind) {
            // For kind 0 the body's return value is discarded and COROUTINE_SUSPENDED is returned
            // to the caller.
            0.toByte() -> {
                (create(coroutineScope, any) as PointerInputLambda).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (create(coroutineScope, any) as PointerInputLambda).invokeSuspend(Unit)
        }
    }

    override 
    fun invokeSuspend(obj: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var obj2 = obj
        val tv = this.second
        when (kind) {
            0.toByte() -> { 
                val closer = tv as Closer
                val pass: y6b
                val pointerScope: ird
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the pass and receiver are restored from extra and scope, which
                    // were saved just before the suspension.
                    pass = extra as y6b
                    pointerScope = scope as ird
                    m89.z(obj2)
                } else {
                    m89.z(obj2)
                    pointerScope = scope as ird
                    // The same y6b.Main value is given to every pointerScope.a call in this body.
                    pass = y6b.Main
                    scope = pointerScope
                    extra = pass
                    started = true
                    obj2 = pointerScope.a(pass, this)
                    if (obj2 === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Keeps awaiting pointer events until the next suspension.
                while (true) {
                    val event = obj2 as x6b
                    val change = event.a[0] as e7b
                    // Only events whose first change in event.a has i equal to 2 are acted on.
                    // Others fall through to the next call, so an event with i 2 and f 5 closes
                    // the closer, while i 1 and f 5 does nothing.
                    if (change.i == 2) {
                        val type = event.f
                        when (type) {
                            4 -> {
                                val coroutineScope = first as CoroutineScope
                                val action = TranslateAction(closer, null, 2)
                                pv8.I(coroutineScope, null, 0, action, 3)
                            }
                            5 -> {
                                closer.close()
                            }
                        }
                    }
                    // State is saved before each call so that, if it suspends, the resumed
                    // invocation finds the same receiver and pass.
                    scope = pointerScope
                    extra = pass
                    started = true
                    obj2 = pointerScope.a(pass, this)
                    if (obj2 === coroutineSuspended) {
                        // The loop is left only when the call suspends. A result that is ready at
                        // once is handled in the next iteration.
                        break
                    }
                }
                return coroutineSuspended
            }
            else -> {
                val pointerScope = scope as ird?
                when {
                    started -> {
                        when {
                            started -> m89.z(obj2)
                            else -> {
                                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                                obj2 = null
                            }
                        }
                    }
                    else -> {
                        m89.z(obj2)
                        // First run of kind 1: both values come from the receiver's m0 before it
                        // is cleared.
                        val minDistance = pointerScope!!.m0(8f)
                        val maxDistance = pointerScope.m0(500f)
                        val random = extra as RandomSource
                        val resumeCallback = ResumeCallback(random, 3)
                        val view = this.first as View
                        val actionDispatcher = ActionDispatcher3(view, tv as BooleanSetter, 8)
                        // Cleared before the call, and started is set, so a resume only passes its
                        // value to m89.z and returns it.
                        scope = null
                        started = true
                        obj2 = j18.O(pointerScope, minDistance, maxDistance, resumeCallback, actionDispatcher, this)
                        if (obj2 === coroutineSuspended) {
                            obj2 = coroutineSuspended
                        }
                    }
                }
                return obj2
            }
        }
    }
}
