package unnamed.animctl;

import unnamed.CoroutineMarkers;

/**
 * AnimationController's name for the suspended marker. unnamed.CoroutineState is a Kotlin
 * typealias of CoroutineMarkers, which Java sources cannot see.
 */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
