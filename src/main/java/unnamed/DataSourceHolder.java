/*
 * Holds one ObserverRegistry, fixed at construction and exposed as a public field.
 */
package unnamed;

public final class DataSourceHolder {

    public final ObserverRegistry source;

    public DataSourceHolder(
            ObserverRegistry source
    ) {
        this.source = source;
    }
}
