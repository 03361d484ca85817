package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** The sharing start the state flows use, under its R8 name. */
public final class svc {
    private svc() {
    }

    /** Starts sharing at once and never stops (SharingStarted.Eagerly; GUESS: the companion's first value). */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
