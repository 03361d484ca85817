package unnamed.connmon;

import kotlin.jvm.functions.Function0;

/**
 * Named only by ConnectivityMonitor's three-argument constructor, which nothing calls: the request
 * factory of its chain (kind 7 of the TaskRunner4 lambdas); and by TranslateScreenComponents, which
 * only TypedProviderFactory type 0 builds, and nothing builds that: its lazy destination arguments
 * (kind 15). No body known for either.
 */
public final class TaskRunner4 implements Function0 {
    public final Object owner;
    public final byte kind;

    public TaskRunner4(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("TaskRunner4 kind " + kind + " is not built");
    }
}
