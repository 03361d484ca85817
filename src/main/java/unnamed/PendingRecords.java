package unnamed;

/**
 * The collection detail adapter's records that left the list but are not deleted yet, keyed by
 * record id. CollectionDetailFragment sends them to the registry in one call before it clears them.
 */
public final class PendingRecords extends android.util.LongSparseArray<EventInfo> {
}
