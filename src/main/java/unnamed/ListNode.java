package unnamed;

/**
 * Named only by InsertionAdapter.skipNodes and countMatchingNodes, which nothing calls: a node of a
 * chain, its position (-1 before it has one), the next node and its content; no body known.
 */
public abstract class ListNode {
    public int position;

    public abstract ListNode next();

    public abstract Object content();
}
