// Named only by StoryProgressController.pause/resume (nothing the start builds the controller): the members it uses, no body.
package unnamed.storyprog;

import unnamed.DivContext;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void refresh(DivContext slide) {
        throw new UnsupportedOperationException("StoryProgressController: ViewHelpers.refresh body not in the tree");
    }
}
