package unnamed.suggestvm;

import kotlin.jvm.functions.Function1;

/**
 * kotlinx debounce's timeout selector around the caller's (kind 0): the timeout of each value.
 */
public final class kp6 implements Function1<Object, Long> {
    public final Function1 timeout;
    public final byte kind;

    public kp6(Function1 timeout, byte kind) {
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public Long invoke(Object value) {
        return (Long) this.timeout.invoke(value);
    }
}
