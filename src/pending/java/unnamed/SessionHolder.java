package unnamed;

/**
 * Wraps one Session; the reference is fixed at construction.
 */
public final class SessionHolder extends JsonEntity2 {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
