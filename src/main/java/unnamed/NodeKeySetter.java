package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The block an inlined layout call runs on its node on every pass, after the node's setters. The
 * Compose UI version in use needs no work there.
 */
public final class NodeKeySetter implements Function1 {
    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }
}
