package unnamed.netstate;

import unnamed.BackgroundRestriction;

/** The app is not background restricted. */
public final class RestrictionUnrestricted implements BackgroundRestriction {
    public static final RestrictionUnrestricted INSTANCE = new RestrictionUnrestricted();

    private RestrictionUnrestricted() {
    }
}
