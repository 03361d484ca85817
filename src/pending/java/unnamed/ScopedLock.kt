package unnamed

class ScopedLock : Lockable {

    val mutex = SuspendMutex()

    val holder = ScopeHolder(this)

    // Runs the block on the holder while the mutex is held; the mutex is released even on failure.
    suspend fun withLock(block: suspend ScopeHolder.() -> Any?): Any? {
        // The lock is taken before try, so a failed lock never reaches unlock.
        mutex.lock()
        try {
            return holder.block()
        } finally {
            mutex.unlock(null)
        }
    }
}
