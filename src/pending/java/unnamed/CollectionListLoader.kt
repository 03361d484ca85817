/*
 * Loads collections from a CollectionStore and maps each into an ItemEntry whose third argument is
 * true when the collection holds fewer than 2500 items. loadCollections adapts a callback to a
 * suspend call: it registers a CollectionListObserver on the store's database, hooks its removal
 * to cancellation, sends a "collectionList" request and suspends until the continuation is
 * resumed. loadCollectionsWithParams builds a query from an ItemReference and reads membership
 * results from a flow. Both copy native list elements into Kotlin lists, reject null elements, and
 * release the native list in finally.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.suspendCancellableCoroutine

public class CollectionListLoader(
  public val dispatcher: CoroutineDispatcher,
  public val collectionStore: CollectionStore,
  public val mapper: CollectionMapper,
  analytics: ItemQueryFactory,
) {
  public val analytics: ItemQueryFactory

  init {
    this.analytics = analytics
  }

  public suspend fun loadCollections(): List<ItemEntry> {
    val store = this.collectionStore
    val result = suspendCancellableCoroutine<Any?> { continuation ->
      val observer = CollectionListObserver(store, continuation, 0)
      val database = store.database
      // The observer is added before the request is sent, so a reply arriving during request()
      // still finds it.
      database.addObserver(observer)
      // On cancellation RemoveObserverAction runs with the store and this observer.
      continuation.invokeOnCancellation(RemoveObserverAction(store, observer, 7))
      val requests = (database as ObservableDatabaseImpl).requests
      requests.request("collectionList", "collectionsFoldersRepositoryRequestCollectionList",
          CollectionListRequest(requests, false, 0))
    }
    // The resumed value must be a CollectionListResult; any other type throws ClassCastException
    // here, before the try.
    val results: NativeList = result as CollectionListResult
    try {
      val count = results.size()
      val entities = ArrayList<CollectionEntity>(count)
      for (i in 0 until count) {
        val o = results.get(i)
        // A null element aborts with IllegalArgumentException, and the finally block still
        // releases results.
        if (o == null) {
          throw IllegalArgumentException("Required value was null.")
        }
        entities.add(o as CollectionEntity)
      }
      val entries = ArrayList<ItemEntry>(hb2.l0(entities, 10))
      for (entity in entities) {
        // Example: itemCount 2499 gives true and 2500 gives false. The item id is 0L and the
        // contains flag false, since no item is involved.
        entries.add(ItemEntry(entity.id, 0L, entity.itemCount < 2500, entity.title, false, entity.details()))
      }
      return gb2.a1(entries)
    } finally {
      results.release()
    }
  }

  public suspend fun loadCollectionsWithParams(params: ItemReference): List<ItemEntry> {
    val builder = ItemQueryBuilder()
    builder.setId(params.id)
    builder.setTitle(params.title)
    builder.setUri(params.uri)
    builder.setType(params.type)
    val query = builder.build()
    val store = this.collectionStore
    val flow = pv8.k(CollectionSearchLambda(store, query, null, 13))
    val results: NativeList = zv.r(flow) as CollectionMembershipResult
    try {
      val count = results.size()
      val memberships = ArrayList<CollectionMembership>(count)
      for (i in 0 until count) {
        val o = results.get(i)
        if (o == null) {
          throw IllegalArgumentException("Required value was null.")
        }
        memberships.add(o as CollectionMembership)
      }
      val entries = ArrayList<ItemEntry>(hb2.l0(memberships, 10))
      for (membership in memberships) {
        // A collection that already holds the item counts it out of the limit check.
        val offset = if (membership.containsItem()) -1 else 0
        entries.add(ItemEntry(membership.collection().id, membership.itemId(),
            membership.collection().itemCount + offset < 2500, membership.collection().title,
            membership.containsItem(), membership.collection().details()))
      }
      return gb2.a1(entries)
    } finally {
      results.release()
    }
  }
}
