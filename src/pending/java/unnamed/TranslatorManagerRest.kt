package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope as CoroutineScope3

/**
 * Split off TranslatorManager: its constructor over a scope, a completion owner and a ChainItem, which
 * nothing in the tree calls; it pulled ChainItem into the start. Same fields as TranslatorManager.
 * CallbackAction3 kind 1, built only here, still reads activeCalls through a TranslatorManager cast.
 */
internal class TranslatorManagerRest {
	var pendingCalls: Any?
	@JvmField
	val activeCalls: Any?
	@JvmField
	val waitingCalls: Any?
	var translator: Any? = null

	constructor(scope: CoroutineScope3, owner: CompletionOwner, chain: ChainItem) {
		this.translator = scope
		this.pendingCalls = chain
		this.activeCalls = ComposableLambdas.channel(Int.MAX_VALUE, 0, 6)
		this.waitingCalls = AtomicCounter(4.toByte())
		val o = scope.coroutineContext[EmptyComposerKey.JOB] as Job?

		if (o != null) {
			o.invokeOnCompletion(CallbackAction3(owner, this, 1.toByte()))
		}
	}
}
