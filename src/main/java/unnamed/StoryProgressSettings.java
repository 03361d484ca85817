package unnamed;

import java.util.List;

/**
 * The StoriesState under the name ProviderFactory5 gives it when it builds a StoryProgressController.
 */
public final class StoryProgressSettings extends StoriesState {
    public StoryProgressSettings(List pages, int startPosition) {
        super(pages, startPosition);
    }
}
