/*
 * Three separate stateless Priority instances; with no equals override, callers can tell them
 * apart only by identity.
 */
package unnamed;

public final class RequestPriority implements Priority {
    public static final RequestPriority DEFAULT = new RequestPriority();
    public static final RequestPriority ALTERNATE = new RequestPriority();
    public static final RequestPriority FALLBACK = new RequestPriority();
}
