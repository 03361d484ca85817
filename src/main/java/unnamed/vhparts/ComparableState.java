package unnamed.vhparts;

/**
 * Named only by ViewHelper.areEquivalent (the mutation policy kind, which nothing builds): the
 * fields it compares, no body.
 */
public final class ComparableState {
    public int start;
    public int end;
    public int kind;
    public Object key;
    public Object value;
}
