/*
 * A TaggedBase subclass whose only addition is a constructor passing the tag up.
 */
package unnamed;

public final class StringWrapper extends TaggedBase {
    public StringWrapper(String tag) {
        super(tag);
    }
}
