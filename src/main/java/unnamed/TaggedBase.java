/*
 * Base class that keeps a final tag string, set once through the constructor.
 */
package unnamed;

public abstract class TaggedBase {
    public final String tag;

    public TaggedBase(String tag) {
        this.tag = tag;
    }
}
