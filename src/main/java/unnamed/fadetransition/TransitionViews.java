package unnamed.fadetransition;

import kotlin.Lazy;

/**
 * The two groups of views SuspendActionLambda kind 21 fades: each Lazy yields a List of View. The
 * primary views always fade out and in; the secondary ones depend on their alpha and the content.
 */
public final class TransitionViews {
    public final Lazy primaryViews;
    public final Lazy secondaryViews;

    public TransitionViews(Lazy primaryViews, Lazy secondaryViews) {
        this.primaryViews = primaryViews;
        this.secondaryViews = secondaryViews;
    }
}
