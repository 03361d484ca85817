// Named only by FrameCallbackFactory kind 17, which nothing builds: the members it uses, no body.
package unnamed.fcfkinds;

import unnamed.PropertyReceiver;

public final class ReceiverActions {
    private ReceiverActions() {
    }

    public static void apply(PropertyReceiver receiver) {
        throw new UnsupportedOperationException("FrameCallbackFactory kind 17: ReceiverActions.apply body not in the tree");
    }
}
