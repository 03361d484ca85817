/*
 * Holds a SessionConfig and an Account in final fields set once at construction.
 */
package unnamed;

public final class SessionHolder2 {
    public final SessionConfig config;
    public final Account account;

    public SessionHolder2(SessionConfig config, Account account) {
        this.config = config;
        this.account = account;
    }
}
