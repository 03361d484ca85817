package unnamed

import java.util.Observable
import java.util.Observer
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// The creation of a collection (OcrTaskCoroutine kind 0) reads the collections registry and its
// database under these names: the creator's registry (ListController, the app's ObserverRegistry),
// the registry's database, the collection's builder and its name rule, the database task that
// inserts it (CollectionDbTask kind 0, answered as "collectionCreate") and the observer that hands
// the created collection (ListController's CollectionCreatedEvent) to the producer.

/** The collections registry the creator creates in (its data source's registry). */
val CollectionCreator.repository: ObserverRegistry get() = dataSource.source

/** The database the registry queues its tasks on. */
val ObserverRegistry.executor: DatabaseManager get() = (this as ListController).database

/** Queues callable under action with argument; its result reaches the registry's update. */
fun DatabaseManager.run(action: String, argument: Any?, callable: Callable<*>) = submitQuery(action, argument, callable)

/** A collection's builder (title, public flag; build gives the CollectionEntity). */
typealias UserCollectionBuilder = RecordBuilder

/** The builder's public flag (RecordBuilder keeps it as enabled, as CollectionEntity.toBuilder shows). */
var RecordBuilder.isPublic: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

/** The name rule of a collection. */
object UserCollection {
    /** Trims the name and folds each run of whitespace into one space (CollectionEntity.normalizeName). */
    fun normalizeTitle(name: String?): String = CollectionEntity.normalizeName(name)
}

/** The task that inserts a collection (kind 0) and answers it with its new row id. */
typealias CreateCollectionOperation = CollectionDbTask

/**
 * Sends each collection the registry reports as created (CollectionCreatedEvent) to the producer
 * of OcrTaskCoroutine kind 0; kind is the tag its caller passes (2).
 */
class CreatedCollectionSender(private val scope: ProducerScope<Any?>, @Suppress("unused") private val kind: Int) : Observer {
    override fun update(observable: Observable?, data: Any?) {
        if (data is CollectionCreatedEvent) {
            scope.trySend(data.collection)
        }
    }
}

/** Detaches observer from the creator's registry once the producer is closed; kind is the caller's tag (19). */
@Suppress("UNUSED_PARAMETER")
fun RemoveObserverCallback(creator: CollectionCreator, observer: Observer, kind: Int): () -> Unit = {
    creator.repository.deleteObserver(observer)
}

/**
 * Creates a collection named name (normalized) with the given public flag: the flow of
 * OcrTaskCoroutine kind 0, which emits each created collection (a CollectionEntity with its new
 * row id, -1 when the insert failed) until it is closed.
 */
@Suppress("UNCHECKED_CAST")
fun CollectionCreator.createCollection(name: String, isPublic: Boolean): Flow<Any?> =
    callbackFlow(
        OcrTaskCoroutine(first = this, second = name, flag = isPublic, completion = null, kind = 0)
            as suspend ProducerScope<Any?>.() -> Unit
    )
