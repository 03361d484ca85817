package unnamed.launchblock;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

// Named only by AndroidUtils.collectWhenStarted (kind 2), which nothing calls; unnamed.CollectBlock
// is Kotlin functions of other meanings: no body known.
public final class CollectBlock implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final Function2 action;
    public final byte kind;

    public CollectBlock(Flow flow, Function2 action, byte kind) {
        this.flow = flow;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("AndroidUtils.collectWhenStarted: collect block kind " + kind + " not known");
    }
}
