/*
 * Composable content lambda that calls one of four helpers, chosen by kind, with two ints, a
 * content function and the composer. The two constructors differ only in parameter order. The
 * caller's changed argument is cast to Integer and otherwise ignored, and the flags passed on are
 * built from the stored flags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OpSwitchInvoker implements Function2 {
    public final byte kind;
    public final int first;
    public final int second;
    public final Function0 content;
    public final int flags;

    public OpSwitchInvoker(Function0 content, int first, int second, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public OpSwitchInvoker(int first, int second, Function0 content, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.flags;
        Function0 content = this.content;
        int second = this.second;
        int first = this.first;
        Composer composerObj = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on before tp8.u, so stored flags of 4 become 5, while flags of 5 stay 5.
        int bits = tp8.u(changedFlags | 1);
        switch (kind) {
            case 0:
                ComposeUtils.intPairBlock(first, second, bits, content, composerObj);
                return unit;
            case 1:
                ComposeComponents.intPairCard(first, second, bits, content, composerObj);
                return unit;
            case 2:
                ComposeComponents.intPairItem(first, second, bits, content, composerObj);
                return unit;
            // Kind 3 and every kind other than 0, 1 or 2 land here.
            default:
                ComposeUtils.intPairRow(first, second, bits, content, composerObj);
                return unit;
        }
    }
}
