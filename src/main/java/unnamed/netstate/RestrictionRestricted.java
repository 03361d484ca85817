/*
 * Restricted marker; the private constructor makes INSTANCE the only instance, so identity
 * comparison works.
 */
package unnamed.netstate;

import unnamed.BackgroundRestriction;

/** The app is background restricted. */
public final class RestrictionRestricted implements BackgroundRestriction {
    public static final RestrictionRestricted INSTANCE = new RestrictionRestricted();

    private RestrictionRestricted() {
    }
}
