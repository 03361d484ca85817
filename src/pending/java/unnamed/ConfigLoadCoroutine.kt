/*
 * Suspend lambda that makes a single load call on a BiddingController and passes back its result.
 * create and invoke each build a fresh instance with the same owner and request, so no state
 * carries over between runs. invokeSuspend works in two passes: the first checks the incoming
 * result, sets resumed and starts the loader with this object as its continuation. If the loader
 * suspends, its marker is returned as is, and the later resume takes the second pass, which
 * rethrows a failure or returns the loaded value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Runs one of the owner's two loaders for the request; branch selects which one.
class ConfigLoadCoroutine(
    @JvmField val owner: BiddingController,
    @JvmField val request: BiddingParams,
    completion: Continuation<Any?>?,
    @JvmField val branch: Byte
) : BaseSuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Set before the loader is called, so the resume that follows goes to the final path instead
     * of loading again.
     */
    @JvmField
    var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (branch) {
        // Any branch value other than 0 is normalized to 1, so only two loaders are ever chosen.
        0.toByte() -> ConfigLoadCoroutine(owner = owner, request = this.request, completion = completion, branch = 0.toByte())
        else -> ConfigLoadCoroutine(owner = owner, request = this.request, completion = completion, branch = 1.toByte())
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = when (branch) {
        // A new instance is started for each call, keeping resumed separate per run.
        0.toByte() -> ConfigLoadCoroutine(owner = owner, request = request, completion = continuation, branch = 0.toByte()).invokeSuspend(Unit)
        else -> ConfigLoadCoroutine(owner = owner, request = request, completion = continuation, branch = 1.toByte()).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (branch) {
            0.toByte() -> if (!resumed) {
                ResultChecks.throwOnFailure(result)
                resumed = true
                return owner.primaryLoader.load(owner.context, request, this)
            }
            else -> if (!resumed) {
                ResultChecks.throwOnFailure(result)
                resumed = true
                return owner.secondaryLoader.load(owner.context, request, this)
            }
        }
        // Reached on resume; a failed result is thrown here, otherwise the loader's value is
        // returned unchanged.
        ResultChecks.throwOnFailure(result)
        return result
    }
}
