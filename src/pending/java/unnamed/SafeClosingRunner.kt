/*
 * Runs a request-then-process step while holding a suspending lock, so concurrent callers of
 * runGuarded take turns.
 */
package unnamed

class SafeClosingRunner(
    @JvmField val source: DataSource,
    @JvmField val dispatcher: DataProcessor,
    @JvmField val mutex: SuspendLock
) {
    suspend fun runGuarded(): ProcessResult {
        val lock = mutex
        lock.acquire()
        try {
            return ScopeCalls.runScoped {
                val blocks = source.request()
                dispatcher.process(blocks)
            } as ProcessResult
        } finally {
            // Release sits in finally so the lock is freed even when request or process throws.
            lock.release()
        }
    }
}
