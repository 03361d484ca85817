package unnamed.glanceact;

import kotlin.jvm.functions.Function0;

/** A click action that runs block; key names it among the node tree's lambdas. */
public final class LambdaAction implements ActionRef {
    public final String key;
    public final Function0 block;

    public LambdaAction(String key, Function0 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public final String toString() {
        return "LambdaAction(" + this.key + ", " + this.block.hashCode() + ")";
    }
}
