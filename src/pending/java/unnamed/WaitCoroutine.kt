/*
 * A two-argument suspend lambda whose kind picks the wait. Kind 0 prepares the awaiter, records a
 * new continuation as its waiter and suspends until that continuation resumes. Kind 1 drives a
 * fresh kind-0 instance through krd.y. create copies the awaiter and kind into a new instance, and
 * invoke runs it.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

class WaitCoroutine(
	@JvmField val scope: StateAwaiter,
	nz: Continuation?,
	@JvmField val kind: Byte
	): SuspendLambda(2, nz), Function2
{
	// Set before suspending, so a resume skips the setup and finishes with Unit.
	@JvmField var started: Boolean = false

	override fun create(obj: Any?, c: Continuation): Continuation
	{
		return when (kind)
		{
			0.toByte() -> WaitCoroutine(scope, c, 0)
			else -> WaitCoroutine(scope, c, 1)
		}
	}

	override fun invoke(p0: Any?, c: Any?): Any?
	{
		val unit = Unit
		val coroutineScope = p0 as CoroutineScope
		val continuation = c as Continuation
		return when (kind)
		{
			0.toByte() -> (create(coroutineScope, continuation) as WaitCoroutine).invokeSuspend(
				unit)
			else -> (create(coroutineScope, continuation) as WaitCoroutine).invokeSuspend(
				unit)
		}
	}

	// Kind 0 parks until the awaiter resumes it; kind 1 runs kind 0 under a 5000 ms timeout.
	override fun invokeSuspend(obj: Any?): Any?
	{
		var result: Any? = null
		if (kind == 0.toByte()) {
			val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
			val b = this.started
			if (b) {
				if (!b) {
					PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
					return result
				}
				m89.z(obj)
			} else {
				m89.z(obj)
				// prepare runs before the waiter is recorded.
				this.scope.prepare()
				val awaiter = this.scope
				this.started = true
				val continuation = jp1(1, zgg.y(this))
				continuation.s()
				// Setting the state and the waiter under the awaiter's lock makes code that takes
				// the same lock see both values together.
				synchronized(awaiter.lock) {
					awaiter.state = 20
					awaiter.waiter = continuation
				}
				continuation.u(ListCache(awaiter, 10))
				if (continuation.q() == suspended) {
					return suspended
				}
			}
			result = Unit
			return result
		} else {
			val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
			val b = this.started
			if (b) {
				if (!b) {
					PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
					return result
				}
				m89.z(obj)
			} else {
				m89.z(obj)
				val awaiter = this.scope
				this.started = true
				// The inner coroutine gets no completion of its own; it runs under krd.y, and this
				// instance resumes when that call finishes.
				if (krd.y(5000L, WaitCoroutine(awaiter, null, 0), this) == suspended) {
					return suspended
				}
			}
			result = Unit
			return result
		}
	}
}
