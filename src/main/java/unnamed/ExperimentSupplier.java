package unnamed;

import android.util.Log;

/**
 * An experiment-aware helper over the settings store's flags; the kind byte tells its use: 1 is the
 * service bundle's logger, 0 the contributions' experiment supplier.
 */
public final class ExperimentSupplier implements EventLogger {
    public final ActivityHolder flags;
    public final byte kind;

    public ExperimentSupplier(ActivityHolder flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final void log(String tag, String message) {
        Log.d(tag, message);
    }
}
