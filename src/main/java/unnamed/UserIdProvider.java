package unnamed;

/**
 * Gives a translator the offline translation engine: locks holds the loaded offline translator and
 * guards its use.
 */
public final class UserIdProvider {
    public final Locks locks;

    public UserIdProvider(Locks locks) {
        this.locks = locks;
    }
}
