package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Animates to target with the given spec (null: the controller's default spring) and listener:
 * AnimationController.runAnimation with the continuation it takes and the mask bit (2) that picks
 * the default spec.
 */
suspend fun AnimationController.runAnimation(target: Any?, spec: ResultConverter?, listener: AnimationCallback? = null): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        AnimationController.runAnimation(this, target, spec, listener, continuation, if (spec == null) 2 else 0)
    }

/** Jumps the animation to value without animating (snapTo with the continuation it takes first). */
suspend fun AnimationController.snapTo(value: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> snapTo(continuation, value) }
