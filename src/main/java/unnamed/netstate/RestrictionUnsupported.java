/*
 * Unsupported marker for BackgroundRestriction; with the constructor private, INSTANCE is the
 * single value, comparable by ==.
 */
package unnamed.netstate;

import unnamed.BackgroundRestriction;

/** Background restriction is not supported. */
public final class RestrictionUnsupported implements BackgroundRestriction {
    public static final RestrictionUnsupported INSTANCE = new RestrictionUnsupported();

    private RestrictionUnsupported() {
    }
}
