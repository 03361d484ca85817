package unnamed.attachhost;

import androidx.lifecycle.Lifecycle;

import unnamed.LifecycleHostView;

// Named only by KindedAttachListener kind 4, which nothing builds (not unnamed.HashCombiner, the paragraph bounds):
// the member it calls, no body known.
public final class HashCombiner {
    private HashCombiner() {
    }

    public static Object bind(LifecycleHostView view, Lifecycle lifecycle) {
        throw new UnsupportedOperationException("HashCombiner.bind: KindedAttachListener kind 4, not in the tree");
    }
}
