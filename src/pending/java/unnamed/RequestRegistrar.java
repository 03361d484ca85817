package unnamed;

/**
 * A helper of the first commit's EnumLabels: nothing calls it, and it waits on the request registry types
 * (RequestScope, RequestRegistry, RegisteredRequest, RequestKey, RequestHandler).
 */
public abstract class RequestRegistrar {

    /**
     * Only i == 1 registers a request. i == 3 throws UnsupportedOperationException, and any other
     * value is silently ignored.
     */
    public static void addRequest(int i, RequestScope scope, RequestHandler handler) {
        if (i != 1) {
            if (i == 3) {
                throw new UnsupportedOperationException("Should not be invoked");
            }
            return;
        }
        RequestRegistry registry = (RequestRegistry) scope.registry;
        // The key pairs scope.key with the registry's owner and the constant 1.
        registry.entries.add(new RegisteredRequest(new RequestKey(scope.key, registry.owner, 1), handler));
    }
}
