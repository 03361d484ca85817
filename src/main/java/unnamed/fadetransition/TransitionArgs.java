package unnamed.fadetransition;

/**
 * What SuspendActionLambda kinds 21 and 22 receive per emission: kind 21 fades the secondary views
 * back in only when content is non-null; kind 22 builds its Compose content from it.
 */
public final class TransitionArgs {
    public final Object content;

    public TransitionArgs(Object content) {
        this.content = content;
    }
}
