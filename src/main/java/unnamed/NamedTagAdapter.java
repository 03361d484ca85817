package unnamed;

/**
 * Named only by ActionDispatcher3Rest kind 2 (made only in SwitchLambda kind 10, which nothing
 * builds): the selection owner whose copy and select-all items the text menu offers; the members it
 * reads, no body known.
 */
public abstract class NamedTagAdapter {
    public SelectionRegistry registry;
    /** Passed on by SwitchLambda kind 10 with the selection; no type known. */
    public Object w;

    public abstract boolean canCopy();

    public abstract Object containerCoordinates();

    /** The selected text and its equality, read by SwitchLambda kind 10; null when nothing is selected. */
    public abstract kotlin.Pair d();
}
