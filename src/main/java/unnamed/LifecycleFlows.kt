@file:JvmName("LifecycleFlows")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects flow while lifecycle is at least started, starting again on every start, and stops
 * for good when it is destroyed.
 */
fun <T> collectWithLifecycle(flow: Flow<T>, lifecycle: Lifecycle, action: suspend (T) -> Unit): Job =
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }

/**
 * The flow's values only while owner's lifecycle is at least state (androidx flowWithLifecycle).
 */
fun <T> flowWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State): Flow<T> =
    flow.flowWithLifecycle(owner.lifecycle, state)
