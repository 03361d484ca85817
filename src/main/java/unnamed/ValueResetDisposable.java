/*
 * Compose effect cleanup: on dispose it reads the function currently held in the MutableState and
 * calls it with false. Both variant values take the same path.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ValueResetDisposable implements DisposableEffectResult {
    public final MutableState state;
    public final byte variant;

    public ValueResetDisposable(MutableState valueSetter, byte b) {
        this.variant = b;
        this.state = valueSetter;
    }

    @Override
    public final void dispose() {
        // The state is read at dispose time, so a function placed in it after setup is the one
        // that runs.
        switch (this.variant) {
            case 0:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return;
            default:
                ((Function1) this.state.getValue()).invoke(Boolean.FALSE);
                return;
        }
    }
}
