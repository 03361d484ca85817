package unnamed;

/**
 * Named only by StateActorLambda kind 1, which nothing builds: the render config it compares
 * against, no body known.
 */
public final class DefaultStage implements RenderConfig {
    public static final DefaultStage INSTANCE = new DefaultStage();

    private DefaultStage() {
    }
}
