package unnamed;

/**
 * The catalog that the offline settings view model passes, with the package list combined with the
 * query text, to the filtering step of its package flow (argument 2 of its factory).
 */
public interface PackageCatalog {
}
