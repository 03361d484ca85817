package unnamed;

/**
 * The state a list item is drawn from. Named by StateActorLambda kind 13, SwitchingComposableLambda kind 2,
 * DispatchingLambda2 kind 17 and ComposableContent: c is the background colour that kind 2 paints; no other
 * member is known.
 */
public final class ListItemState {
    public final long c;

    public ListItemState(long c) {
        this.c = c;
    }
}
