/*
 * Abstract SourceFactory base with an empty public constructor and no members of its own.
 */
package unnamed;

public abstract class AbstractHandler2 implements SourceFactory {
    public AbstractHandler2() {
    }
}
