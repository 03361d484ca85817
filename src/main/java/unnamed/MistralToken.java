package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Named only by ComposeSwitchLambda kind 21, which nothing builds: the two no-argument callbacks
 * it remembers (kind 0 its onClick, kind 1 its onDismiss). Their bodies are not in the tree.
 */
public final class MistralToken implements Function0 {
    public final byte kind;

    public MistralToken(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("MistralToken kind " + kind + " has no body in the tree");
    }
}
