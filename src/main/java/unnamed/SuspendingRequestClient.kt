/*
 * Turns writes on a callback-based observer registry into suspending calls. Each method registers
 * a one-shot callback, casts the client to the repository, and starts an insert, a count update or
 * a removal. It then suspends until the callback reports success, which resumes with Unit, or an
 * error, which resumes with an IOException. The callback unregisters itself on either outcome, and
 * cancellation unregisters it as well.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EventInfo as RecordEntity
import unnamed.ListController as RecordRepository

class SuspendingRequestClient(val client: ObserverRegistry) {

    /**
     * Rebuilds each record through its builder with duration set to the collection timestamp, rate
     * 0.0 and level 1, then inserts all the rebuilt copies in one call.
     */
    suspend fun awaitBatch(list: List<RecordEntity>, collection: CollectionEntity) {
        val actionApply = list.map { rec ->
            val builder = RecordEntity.builder(rec)
            builder.duration = collection.timestamp
            builder.rate = 0.0
            builder.level = 1
            builder.build()
        }

        // Continuation is resumed at most once because the callback removes itself before
        // resuming; a second resume would throw.
        return suspendCancellableCoroutine { cont ->
            val cb = object : RecordWriteCallback<RecordEntity> {
                override fun invoke(result: RecordEntity?) {
                    client.removeObserver(this)
                    cont.resume(Unit)
                }

                override fun error(error: String?) {
                    client.removeObserver(this)
                    // A null error message becomes an IOException with a null message.
                    cont.resumeWithException(IOException(error))
                }
            }
            // The observer is added before the write starts, so a result delivered during the
            // write call itself is not missed.
            client.addObserver(cb)
            (client as RecordRepository).insert(*actionApply.toTypedArray())
            // If the caller is cancelled before a result arrives, the callback is removed and any
            // later result is not delivered to it.
            cont.invokeOnCancellation {
                client.removeObserver(cb)
            }
        }
    }

    /**
     * Asks the repository to update the count for the collection timestamp, passing isTypeZero(),
     * and waits for the registry to report the outcome.
     */
    suspend fun awaitSingle(collection: CollectionEntity) {
        return suspendCancellableCoroutine { cont ->
            val cb = object : RecordWriteCallback<RecordEntity> {
                override fun invoke(result: RecordEntity?) {
                    client.removeObserver(this)
                    cont.resume(Unit)
                }

                override fun error(error: String?) {
                    client.removeObserver(this)
                    cont.resumeWithException(IOException(error))
                }
            }
            client.addObserver(cb)
            (client as RecordRepository).updateCount(collection.timestamp, collection.isTypeZero())
            cont.invokeOnCancellation {
                client.removeObserver(cb)
            }
        }
    }

    /**
     * Removes the given records and waits for the outcome, following the same register, write and
     * cancel pattern.
     */
    suspend fun awaitEach(rec: List<RecordEntity>) {
        return suspendCancellableCoroutine { cont ->
            val cb = object : RecordWriteCallback<RecordEntity> {
                override fun invoke(result: RecordEntity?) {
                    client.removeObserver(this)
                    cont.resume(Unit)
                }

                override fun error(error: String?) {
                    client.removeObserver(this)
                    cont.resumeWithException(IOException(error))
                }
            }
            client.addObserver(cb)
            (client as RecordRepository).remove(*rec.toTypedArray())
            cont.invokeOnCancellation {
                client.removeObserver(cb)
            }
        }
    }

    /**
     * Same as awaitBatch, but inserts the records unchanged.
     */
    suspend fun awaitList(list: ArrayList<RecordEntity>) {
        return suspendCancellableCoroutine { cont ->
            val cb = object : RecordWriteCallback<RecordEntity> {
                override fun invoke(result: RecordEntity?) {
                    client.removeObserver(this)
                    cont.resume(Unit)
                }

                override fun error(error: String?) {
                    client.removeObserver(this)
                    cont.resumeWithException(IOException(error))
                }
            }
            client.addObserver(cb)
            (client as RecordRepository).insert(*list.toTypedArray())
            cont.invokeOnCancellation {
                client.removeObserver(cb)
            }
        }
    }
}
