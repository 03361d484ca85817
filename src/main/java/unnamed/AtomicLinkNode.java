package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node whose state is swapped atomically. CollectionEnumMappings.compareAndSetField and
 * compareAndSetNull (compare-and-set loops that only give up once another reference is seen) are
 * its only users in the tree; they go through the two field updaters kept here.
 */
public class AtomicLinkNode {
    public volatile Object state;

    /** Updates AtomicLinkNode.state. */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicLinkNode.class, Object.class, "state");

    /** Updates AtomicSlot.target. */
    public static final AtomicReferenceFieldUpdater targetUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, AtomicSlot.class, "target");
}
