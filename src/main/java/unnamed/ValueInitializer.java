package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy value RequestAndProcessHelper builds for its dispatchers 1 (kind 10) and 2 (kind 18).
 * Only requestString and getRunningProcesses read that value, and nothing in the tree calls them;
 * the tree holds no body for these kinds.
 */
public final class ValueInitializer implements Function0 {
    public final Object payload;
    public final byte kind;

    public ValueInitializer(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("ValueInitializer kind " + this.kind + ": body not in the tree");
    }
}
