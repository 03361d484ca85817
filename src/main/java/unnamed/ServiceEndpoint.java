package unnamed;

/**
 * The service side of a ServiceBinding.
 */
public interface ServiceEndpoint {
}
