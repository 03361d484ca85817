package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A StoryProgressController's observer of its lifecycle owner; release removes it.
 */
public final class StoryLifecycleObserver implements LifecycleObserver {
    public final StoryProgressController controller;
    public final byte kind;

    public StoryLifecycleObserver(StoryProgressController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
