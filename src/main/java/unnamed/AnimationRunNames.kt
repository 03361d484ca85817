package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Animates to target with the given spec and no listener: AnimationController.runAnimation with the
 * continuation it takes and the mask bit (8) that drops the listener.
 */
suspend fun AnimationController.runAnimation(target: Any?, spec: ResultConverter): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> AnimationController.runAnimation(this, target, spec, null, continuation, 8) }
