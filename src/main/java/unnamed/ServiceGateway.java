package unnamed;

/**
 * The type of RequestFactory's serviceGateway binding, named only by
 * ColorResolver.getServiceGateway, which nothing calls; nothing in the tree fills the binding, so no
 * members are known.
 */
public interface ServiceGateway {
}
