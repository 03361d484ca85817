/*
 * Compose callback that, when invoked with a Composer, calls EmojiFactory.compose again with the
 * key, source, holder, index and kind captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class DispatchInvocation extends Lambda implements kotlin.jvm.functions.Function2 {
    public final String key;
    public final ChainableStep source;
    public final TextStyle2 holder;
    public final int index;
    public final short flags;
    public final byte kind;

    /**
     * flags and kind are narrowed to short and byte, so only their low 16 and 8 bits are kept.
     */
    public DispatchInvocation(String key, ChainableStep source, TextStyle2 holder, int index, int flags, int kind) {
        super(2);

        this.key = key;
        this.source = source;
        this.holder = holder;
        this.index = index;
        this.flags = (short) flags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        ((Number) changedArg).intValue();

        // The low bit of the stored flags is forced on before the call: flags 4 becomes 5 and 5
        // stays 5.
        int changed = flags | 1;

        EmojiFactory.compose(key, source, holder, index, composer, changed, kind);

        return NoResult.INSTANCE;
    }
}
