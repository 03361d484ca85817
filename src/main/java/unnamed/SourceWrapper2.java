/*
 * SourceBase subclass that only holds the DataSource it was built with.
 */
package unnamed;

public final class SourceWrapper2 extends SourceBase {

    public final DataSource source;

    public SourceWrapper2(DataSource dataSource) {
        this.source = dataSource;
    }
}
