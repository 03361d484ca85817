/*
 * A zero-argument function that returns the FavSyncFragment given at construction on every call.
 * The variant byte is read in invoke but never changes the result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FavSyncFragmentSupplier extends Lambda implements Function0 {
    public final byte variant;
    public final FavSyncFragment result;

    public FavSyncFragmentSupplier(FavSyncFragment result, byte variant) {
        super(0);
        this.variant = variant;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        return this.result;
    }
}
