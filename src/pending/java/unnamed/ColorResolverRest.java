/*
 * Lazily creates the HttpSupport kept in HttpSupport.secondaryInstance and returns it, locking on
 * HttpSupport.lockB so that concurrent first calls build only one instance.
 */
package unnamed;

/**
 * Split off ColorResolver: getSharedInstance, which nothing calls (it pulled HttpSupport into the
 * start).
 */
public final class ColorResolverRest {
    private ColorResolverRest() {
    }

    public static HttpSupport getSharedInstance() {
        HttpSupport instance = HttpSupport.secondaryInstance;
        if (instance == null) {
            HttpSupport created;
            synchronized (HttpSupport.lockB) {
                // The field is read again inside the lock because another thread may have stored
                // an instance after the unlocked check above.
                created = HttpSupport.secondaryInstance;
                if (created == null) {
                    created = new HttpSupport((byte) 12);
                    HttpSupport.secondaryInstance = created;
                }
            }
            return created;
        }
        return instance;
    }
}
