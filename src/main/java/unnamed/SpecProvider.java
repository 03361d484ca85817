package unnamed;

/**
 * The type ScreenComponent2 gives the app component's theme, style and size spec bindings it
 * reads before passing them on as bindings.
 */
public interface SpecProvider extends ValueProvider4 {
}
