/*
 * Returns the fragment it was built with, but only when its kind is 14; any other kind throws an
 * IllegalStateException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class HostSupplier implements Function0 {
    public final Fragment host;
    public final byte kind;

    public HostSupplier(Fragment host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 14) {
            throw new IllegalStateException("HostSupplier has no kind " + this.kind);
        }
        return this.host;
    }
}
