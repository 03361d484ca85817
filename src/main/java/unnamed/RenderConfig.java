package unnamed;

/**
 * A display state handed to a screen (for the chat's suggestion panel: RenderVisible or
 * RenderHidden).
 */
public interface RenderConfig {
}
