/*
 * Holds a PlayerCallbacks object alongside an AtomicReference, initially null, for atomically
 * updated pending values.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RefHolder {

    public final PlayerCallbacks settings;

    public final AtomicReference pending = new AtomicReference<>(null);

    public RefHolder(PlayerCallbacks settings) {
        this.settings = settings;
    }
}
