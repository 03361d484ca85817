package unnamed.ocrhint;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * How RealtimeOcrView shares its mode hint text: started at once, for as long as the view's
 * lifecycle scope lives (GUESS: Eagerly; the R8 read is a static SharingStarted, so Eagerly or
 * Lazily). unnamed.SharingPolicy is another class.
 */
public final class SharingPolicy {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();

    private SharingPolicy() {
    }
}
