package unnamed;

/**
 * Named only by DispatchingFunction kinds 11 and 12 (which return one built over their target, as
 * kind 5 and kind 7), which nothing builds: the constructor they use, no body.
 */
public final class ComponentHandler {
    public final Object target;
    public final byte kind;

    public ComponentHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
