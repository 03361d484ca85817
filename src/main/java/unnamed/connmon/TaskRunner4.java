package unnamed.connmon;

import kotlin.jvm.functions.Function0;

/**
 * Named only by ConnectivityMonitor's three-argument constructor, which nothing calls: the request
 * factory of its chain (kind 7 of the TaskRunner4 lambdas); and by TranslateScreenComponents, which
 * only TypedProviderFactory type 0 builds (MainComponents' screen components): its lazy destination arguments
 * (kind 15, GUESS: FavoritesArgs). No body known for kind 7.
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
        if (kind == 15) {
            // The favorites button's destination arguments (GUESS: see FavoritesArgs).
            return new unnamed.FavoritesArgs(((unnamed.TranslateScreenComponents) owner).dataSource);
        }
        throw new UnsupportedOperationException("TaskRunner4 kind " + kind + " is not built");
    }
}
