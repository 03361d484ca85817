package unnamed;

/**
 * A slot that is set once, atomically, through AtomicLinkNode.targetUpdater (set only while it
 * is still null: CollectionEnumMappings.compareAndSetNull).
 */
public class AtomicSlot {
    public volatile AtomicSlot target;
}
