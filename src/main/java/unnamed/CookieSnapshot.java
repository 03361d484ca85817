package unnamed;

import java.util.Set;

/**
 * The saved cookie state: the URI the cookies belong to and the names of the cookies set for it.
 */
public final class CookieSnapshot {

    public final String uri;
    public final Set<String> names;

    public CookieSnapshot(String uri, Set<String> names) {
        this.uri = uri;
        this.names = names;
    }
}
