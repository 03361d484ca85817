package unnamed;

import java.util.List;

/**
 * The catalog that the offline settings view model passes, with the package list combined with the
 * query text, to the filtering step of its package flow (argument 2 of its factory).
 */
public interface PackageCatalog {
    /**
     * Orders the packages that match the query (PackageMatch items) into the rows the offline
     * settings list shows.
     */
    List group(List matches);
}
