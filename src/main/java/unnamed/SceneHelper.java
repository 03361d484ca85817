package unnamed;

import android.view.ViewGroup;

// Named only by KindedAttachListener kind 1, which nothing builds: the members it calls, no body known.
public abstract class SceneHelper {
    public static SceneHelper create(ViewGroup root, Object transition) {
        throw new UnsupportedOperationException("SceneHelper.create: KindedAttachListener kind 1, not in the tree");
    }

    public abstract void start();
}
