package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.jvm.functions.Function3

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.Unit

import java.util.ArrayList

/**
 * A three-argument suspend lambda whose kind picks what the new collector receives. Each invoke
 * builds a fresh instance with the collector, the value and the caller's continuation, then runs
 * it, so the instance that was invoked is never resumed itself.
 */
class StateCollectCoroutine(i: Int, nz: Continuation?, @JvmField val kind: Byte):
		SuspendLambda(i, nz), Function3<Any?, Any?, Any?, Any?>
{
	/**
	 * Set before the suspending call, so a later resume only returns Unit.
	 */
	@JvmField var started = false
	/**
	 * The collector and the value given to invoke are stored here for invokeSuspend to read.
	 */
	@JvmField var scope: FlowCollector? = null
	@JvmField var source: Any? = null

	override fun invoke(o: Any?, d: Any?, o1: Any?): Any?
	{
		val unit = Unit
		val collector = o as FlowCollector
		val continuation = o1 as Continuation
		return when(kind)
		{
			0.toByte() -> {
				val coroutine = StateCollectCoroutine(3, continuation, 0)
				coroutine.scope = collector
				coroutine.source = d
				coroutine.invokeSuspend(unit)
			}
			else -> {
				val coroutine = StateCollectCoroutine(3, continuation, 1)
				coroutine.scope = collector
				coroutine.source = d
				coroutine.invokeSuspend(unit)
			}
		}
	}

	// Kind 0 emits the state of the source; kind 1 emits the merged flows of all entries.
	override fun invokeSuspend(obj: Any?): Any?
	{
		// Stays Unit when the emission finishes without suspending.
		var suspended: Any? = Unit
		val nz = CoroutineSingletons.COROUTINE_SUSPENDED
		if (kind == 0.toByte()) {
			if (started) {
				if (started)
					m89.z(obj)
				else {
					PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
					suspended = null
				}
			} else {
				m89.z(obj)
				val c = scope
				// Kind 0 needs a StateCollector as the value; any other type throws here.
				val state = (source as StateCollector).state
				started = true
				if (yqb.k(c, state, this) == nz) {
					suspended = nz
				}
			}
			return suspended
		}
		else
		{
			if (started) {
				if (started)
					m89.z(obj)
				else {
					PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
					suspended = null
				}
			} else {
				m89.z(obj)
				val c = scope
				// Kind 1 needs a list of FlowEntry items, whose flows are gathered in list order.
				val entries: Iterable<*> = source as List<*>
				val arrayList = ArrayList<Any?>(hb2.l0(entries, 10))
				for (t in entries) {
					arrayList.add((t as FlowEntry).flow)
				}
				val merged = rt1(arrayList, EmptyCoroutineContext, -2, 1)
				started = true
				if (yqb.k(c, merged, this) == nz) {
					suspended = nz
				}
			}
			return suspended
		}
	}
}
