package unnamed.sclentry;

/**
 * Named only by SwitchingComposableLambda kind 27 (library code merged in), which nothing builds: the
 * fields it reads, no more known. (Other files use the name EntryState for other things.)
 */
public final class EntryState {
    public Object a;
    public Object b;
    public EntryPart c;
}
