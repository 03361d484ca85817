package unnamed;

/**
 * Adds nothing to RequestBase; it only passes the function through.
 */
public final class ForwardingRequest extends RequestBase {
    public ForwardingRequest(iy6 function2) {
        super(function2);
    }
}
