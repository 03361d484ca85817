package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value with a long operand: kind 0 updates DispatchFunction's deadline with a
 * duration; kinds 1 (a time cutoff) and 2 (a minimum PSS in KB) filter the exit records of
 * RequestAndProcessHelper.getRunningProcesses, which nothing in the tree calls. The tree holds no
 * body for these kinds.
 */
public final class TimeUpdate implements Function1 {
    public final byte kind;
    public final long value;

    public TimeUpdate(byte kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        throw new UnsupportedOperationException("TimeUpdate kind " + this.kind + ": body not in the tree");
    }
}
