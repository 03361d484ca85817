/*
 * Mutable holder for one PendingRequest, null until it is assigned.
 */
package unnamed;

public final class RequestHolder {
    public PendingRequest request;
}
