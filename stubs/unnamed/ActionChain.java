// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The handlers an ad action passes through, in order. */
public final class ActionChain {
    private final List<Object> handlers;

    public ActionChain() {
        this(Collections.emptyList());
    }

    private ActionChain(List<Object> handlers) {
        this.handlers = handlers;
    }

    /** A new chain with handler after this chain's handlers; this chain is left as it is. */
    public ActionChain append(Object handler) {
        List<Object> next = new ArrayList<>(handlers);
        next.add(handler);
        return new ActionChain(Collections.unmodifiableList(next));
    }
}
