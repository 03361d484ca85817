package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerializedRunner {
    val mutex = Mutex()
    val counter = AtomicCounter(4)
    val scope = ScopeHolder(DispatcherConfig(2, null, 1), 3)

    fun getCount(): Int? {
        // Throws ClassCastException unless counter.value is an AtomicInteger; a successful call
        // never returns null.
        return (counter.value as AtomicInteger).get()
    }

    suspend fun <T> withLock(block: suspend () -> T): T {
        // Mutex is not reentrant, so calling withLock again from block suspends forever.
        mutex.withLock { return block() }
    }

    suspend fun <T> tryWithLock(block: suspend (acquired: Boolean) -> T): T {
        // The block runs even when the lock is busy; it is released only if it was taken here
        val acquired = mutex.tryLock()
        return try {
            block(acquired)
        } finally {
            if (acquired) mutex.unlock()
        }
    }
}
