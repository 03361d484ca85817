package unnamed.sslam

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

// What unnamed.SuspendStateLambda's variants capture. StateSource and ValueHolder mean other
// classes in package unnamed, so these live in this sub-package.

/** A value packed into a Long. */
interface PackedValueHolder {
    val packedValue: Long
}

/** Emits a target with its packed value; returns COROUTINE_SUSPENDED when it suspends. */
interface ValueEmitterHolder {
    fun emit(target: Any?, packedValue: Long, continuation: Continuation<Any?>): Any?
}

/** Variant 2: the pending target to emit, and the emitter to emit it with. */
interface StateSource {
    val emitter: Any?
    fun pendingTarget(): Pair<Any?, PackedValueHolder>?
}

class WaitState(@JvmField val waiting: MutableState<Boolean>)

/** Variant 3: raises the waiting flag and keeps the waiter that is resumed later. */
interface ValueHolder {
    val state: WaitState
    var continuation: CancellableContinuation<*>?
}
