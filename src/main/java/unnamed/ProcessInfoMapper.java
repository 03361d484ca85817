package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps an exit record of RequestAndProcessHelper.getRunningProcesses (kind 14), which nothing in
 * the tree calls. The tree holds no body for this kind.
 */
public final class ProcessInfoMapper implements Function1 {
    public final Object payload;
    public final byte kind;

    public ProcessInfoMapper(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        throw new UnsupportedOperationException("ProcessInfoMapper kind " + this.kind + ": body not in the tree");
    }
}
