package unnamed;

/** Supplies the contributions state to the controller's dependencies; kind tells the variant. */
public final class StateSupplier {
    public final ContributionsState state;
    public final byte kind;

    public StateSupplier(ContributionsState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
