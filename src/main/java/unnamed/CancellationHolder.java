/*
 * A ViewStateBase built with tag 2 that owns a CancellationSignal created with each instance.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHolder extends ViewStateBase {
    public final CancellationSignal cancellationSignal = new CancellationSignal();

    public CancellationHolder() {
        super((byte) 2);
    }
}
