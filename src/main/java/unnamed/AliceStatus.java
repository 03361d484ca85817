package unnamed;

/** The assistant controller's status as it reports it to its listeners; it starts as InitialStatus. */
public final class AliceStatus {
    public final Object kind;

    public AliceStatus(Object kind) {
        this.kind = kind;
    }
}
