package unnamed;

/**
 * An action run on a clicked view; perform returns whether the click was handled.
 */
public interface ViewCommand {
    boolean perform(android.view.View view);
}
