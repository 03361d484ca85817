/*
 * Captures the arguments of a ColorResolver.MicrophoneButton call so that invoke can repeat that
 * call with a given Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class SyncInvoker implements ComposableFunction {
    public final MicrophoneState context;
    public final boolean enabled;
    public final int index;
    public final Function0 callback;
    public final Modifier sink;

    public final int mode;
    public final byte flags;

    /**
     * Parameter names shift here: the mode argument is stored in index and i2 in mode, and flags
     * is narrowed to its low eight bits.
     */
    public SyncInvoker(MicrophoneState context, boolean enabled, int mode, Function0 callback, Modifier sink, int i2, int flags) {
        this.context = context;
        this.enabled = enabled;
        this.index = mode;
        this.callback = callback;
        this.sink = sink;
        this.mode = i2;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object context, Object flags) {
        Composer composer = (Composer) context;
        ((Integer) flags).intValue();
        int changed = ChangedFlags.update(this.mode | 1);
        ColorResolver.MicrophoneButton(this.context, this.enabled, this.index, this.callback, this.sink, composer, changed, this.flags);
        return pjf.a;
    }
}
