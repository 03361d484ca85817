package unnamed;

/**
 * The chat's suggestion panel is hidden.
 */
public final class RenderHidden implements RenderConfig {
    public static final RenderHidden INSTANCE = new RenderHidden();

    private RenderHidden() {
    }
}
