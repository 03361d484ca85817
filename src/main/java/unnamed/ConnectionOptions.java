package unnamed;

/**
 * The connection settings of a ServiceBinding.
 */
public interface ConnectionOptions {
}
