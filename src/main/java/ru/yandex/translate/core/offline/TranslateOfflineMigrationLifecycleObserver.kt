/*
 * Runs the offline migration on the IO dispatcher when the owner is created and releases the
 * delegate when the owner is destroyed. The coroutine lives in the owner's lifecycleScope, so it
 * is cancelled on destruction.
 */
package ru.yandex.translate.core.offline

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import el.OfflineMigrationDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wf.AppDispatchers
import wt.OfflineMigrationCloser
import kotlinx.coroutines.CoroutineDispatcher

class TranslateOfflineMigrationLifecycleObserver(
    @JvmField val delegate: OfflineMigrationDelegate,
) : DefaultLifecycleObserver {

    @JvmField
    val dispatcher: CoroutineDispatcher = AppDispatchers.io

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            withContext(dispatcher) { delegate.migrateIfNeeded() }
        }
    }

    /**
     * The delegate must also implement OfflineMigrationCloser, or this cast throws.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (delegate as OfflineMigrationCloser).release()
    }
}
