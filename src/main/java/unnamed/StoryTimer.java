package unnamed;

/**
 * The ProgressTimer under the name ProviderFactory5 gives it when it builds a StoryProgressController.
 */
public final class StoryTimer extends ProgressTimer {
}
