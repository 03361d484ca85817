package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach as eachValue

// Flow names the translator screen's view model reads.

/**
 * onEach with a bound method reference (MethodReferenceAdapter) as the action: each value is
 * passed to the referenced one-argument method, whose result is dropped.
 */
fun <T> Flow<T>.onEach(action: MethodReference): Flow<T> = eachValue { action.invoke(it) }
