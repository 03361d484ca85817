package unnamed;

/**
 * The render config of the signed-in stage: SuggestReadyCheck shows the suggest list only in it
 * (and only when the first item is a titled content state). Nothing in the tree hands it out yet.
 */
public final class AuthorizedStage implements RenderConfig {
    public static final AuthorizedStage INSTANCE = new AuthorizedStage();

    private AuthorizedStage() {
    }
}
