package unnamed;

/**
 * The StoriesHost under the name ProviderFactory5 gives it when it builds a StoryProgressController.
 */
public final class StoryPageSource extends StoriesHost {
}
