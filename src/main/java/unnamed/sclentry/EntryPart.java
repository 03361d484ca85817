package unnamed.sclentry;

/** Named only by SwitchingComposableLambda kind 27, which nothing builds: what EntryState.c holds, no more known. */
public final class EntryPart {
    public Object g;
}
