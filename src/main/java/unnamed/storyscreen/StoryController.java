package unnamed.storyscreen;

import unnamed.RenamedFragment;
import unnamed.xp0;

/**
 * Named only by SuspendActionLambda kind 24, which nothing builds: the story view model's lazy, the display holding the progress view,
 * and the host fragment whose activity handles back. No body known.
 */
public final class StoryController {
    public xp0 viewModelDelegate;
    public StoriesDisplayContainer display;
    public RenamedFragment host;
}
