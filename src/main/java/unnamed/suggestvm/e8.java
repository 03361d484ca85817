package unnamed.suggestvm;

import kotlin.jvm.functions.Function1;

/**
 * The ready flag's debounce timeout per value (SuggestViewModel's readyFlow, kind 24), in
 * milliseconds. The time is not in the tree: every value passes at once (0).
 */
public final class e8 implements Function1<Object, Long> {
    public final byte kind;

    public e8(byte kind) {
        this.kind = kind;
    }

    @Override
    public Long invoke(Object value) {
        return Long.valueOf(0L);
    }
}
