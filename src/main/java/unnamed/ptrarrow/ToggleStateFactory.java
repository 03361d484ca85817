package unnamed.ptrarrow;

import kotlin.jvm.functions.Function0;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the factory of the remembered refresh state (kind 27); no body known. */
public final class ToggleStateFactory implements Function0 {
    public final byte kind;

    public ToggleStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ToggleStateFactory kind " + kind + " (InteropUtils.ToggleContent): no body known");
    }
}
