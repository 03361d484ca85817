/*
 * Wraps a DataSource as a BaseHolder and exposes it as delegate.
 */
package unnamed;

public final class TypedHolder5 extends BaseHolder {
    public final DataSource delegate;

    public TypedHolder5(DataSource dataSource) {
        this.delegate = dataSource;
    }
}
