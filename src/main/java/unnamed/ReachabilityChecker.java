/*
 * Answers whether a host is reachable within a timeout and remembers the first answer per host in
 * one process-wide map that every instance shares.
 */
package unnamed;

import kotlin.Result.Failure;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;

public final class ReachabilityChecker {
    public static final ConcurrentHashMap CACHE;
    public final ConcurrentHashMap cache;

    static {
        CACHE = new ConcurrentHashMap<>();
    }

    { this.cache = ReachabilityChecker.CACHE; }

    public final boolean isReachable2(final int n, final String host) {
        final ConcurrentHashMap cache = this.cache;
        Object obj = cache.get(host);
        if (obj == null) {
            Object result;
            try {
                // n is the timeout in milliseconds; any Throwable, including the one a negative n
                // causes, counts as unreachable (false).
                result = InetAddress.getByName(host).isReachable(n);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Boolean reachable = (Boolean) (result instanceof Failure ? null : result);
            obj = reachable != null ? reachable.booleanValue() : false;
            // When two threads check the same new host at once, putIfAbsent keeps the first answer
            // and both return it.
            Object previous = cache.putIfAbsent(host, obj);
            if (previous != null) {
                obj = previous;
            }
        }
        return (Boolean) obj;
    }
}
