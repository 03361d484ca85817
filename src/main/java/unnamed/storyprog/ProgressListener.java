package unnamed.storyprog;

import unnamed.SausageProgressView;
import unnamed.StoryProgressController;

/**
 * The progress-timer listener a StoryProgressController registers: the indicator shows the current
 * slide index plus the timer's fraction (slide 2 at half time gives 2.5). What an automatic
 * advance passes on as the interaction is not in the tree, so onFinish has no body. (ProgressListener
 * means the listener interface in package unnamed.)
 */
public final class ProgressListener implements unnamed.ProgressListener {
    public final StoryProgressController controller;

    public ProgressListener(StoryProgressController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgress(float fraction) {
        float progress = this.controller.storyPager.getCurrentSlide() + fraction;
        ((SausageProgressView) this.controller.binding.tertiary).setProgress(progress);
    }

    @Override
    public void onFinish() {
        throw new UnsupportedOperationException("StoryProgressController's auto-advance: the interaction it passes is not in the tree");
    }
}
