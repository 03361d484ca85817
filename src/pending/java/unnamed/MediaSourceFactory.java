/*
 * Contract for preparing a source on a Looper, creating periods and reporting supported types;
 * prepare and release default to no-ops.
 */
package unnamed;

import android.os.Looper;

public interface MediaSourceFactory {
    DefaultSourceFactory DEFAULT_FACTORY = new DefaultSourceFactory();

    void prepareSource(Looper player, PlayerIdentity mediaSourceEventListener);

    ApplicationBridge createMediaPeriod(PeriodKey id, SourceFormat allocator);

    default void prepare() {}

    default void release() {}

    int getSupportedType(SourceFormat track);
}
