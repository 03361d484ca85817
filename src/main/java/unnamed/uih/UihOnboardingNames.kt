package unnamed.uih

/*
 * The effect blocks OnboardingPage (UiHelpersKt.kt) builds beside its layout callback PositionTracker
 * (kind 7): R8 lambda classes whose bodies are not in the tree, so running one throws, naming it.
 * unnamed.StateReader (LambdaDispatcher kind 23) is a derived-state reader, another class.
 */

/** The disposable effect over the page's onLifecycle state (kind 8). */
class StateReader(@JvmField val state: Any?, kind: Int) : KindLambda(kind)

/** The launched effect that sets the page's visibility, over its lifecycle and onAppear states (kind 14). */
class VisibilityEffect(
    @JvmField val visibleState: Any?,
    @JvmField val lifecycleState: Any?,
    @JvmField val appearState: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : KindLambda(kind)
