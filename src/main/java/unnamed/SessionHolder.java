/*
 * Keeps one Session reference in a final field set at construction.
 */
package unnamed;

import unnamed.selsession.Session;

public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
