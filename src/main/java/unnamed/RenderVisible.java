package unnamed;

/**
 * The chat's suggestion panel is shown.
 */
public final class RenderVisible implements RenderConfig {
    public static final RenderVisible INSTANCE = new RenderVisible();

    private RenderVisible() {
    }
}
