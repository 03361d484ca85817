package unnamed

/**
 * @param transform suspended code modifying the current data, returning new data to persist
 * @throws IllegalStateException when initialization is already complete
 * @return the current updated data
 */
class DataStoreUpdater(val mutex: MutexOwner, val completed: b0c, val current: f0c, val writer: ChainedRequest) {
    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        val mutex = this.mutex; var flag = this.completed; var ref = this.current
        // The closed check and the read, transform and write all run under the lock, so concurrent
        // updates cannot interleave or slip in after completion.
        mutex.lock()
        try {
            if (flag.a) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val value = transform(ref.a)
            // Only a result that differs by equals is written, so returning the current value
            // unchanged skips the write.
            if (ref.a != value) {
                // Commit comes before the in-memory assignment, so if the commit throws, the
                // cached value stays at the old data.
                writer.commit(value, false)
                ref.a = value
            }
            return ref.a
        } finally {
            mutex.unlock(null)
        }
    }
}
