package unnamed;

/**
 * The StoryFragmentHolder under the name ProviderFactory5 gives it when it builds a
 * StoryProgressController.
 */
public final class StoryPageTracker extends StoryFragmentHolder {
}
