/*
 * Pairs a service endpoint with its connection options as a service descriptor; it adds no
 * behavior of its own.
 */
package unnamed;

public final class ServiceBinding implements ServiceDescriptor {
    public final ServiceEndpoint service;
    public final ConnectionOptions connection;

    public ServiceBinding(ServiceEndpoint serviceEndpoint, ConnectionOptions connectionOptions) {
        this.service = serviceEndpoint;
        this.connection = connectionOptions;
    }
}
