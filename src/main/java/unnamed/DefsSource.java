/*
 * Source named "defs"; all other behavior comes from AbstractSource.
 */
package unnamed;

public final class DefsSource extends AbstractSource implements Named {
    @Override
    public final String getName() {
        return "defs";
    }
}
