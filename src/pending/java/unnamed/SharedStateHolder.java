package unnamed;

public final class SharedStateHolder {
    public final tcd state = d83.b(null);
    /**
     * Must stay below state: initializers run in order, so moving it up would pass null.
     */
    public final jrb stateFlow = sv2.f(this.state);
}
