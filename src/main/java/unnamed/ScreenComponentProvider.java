package unnamed;

/**
 * A host that hands out the screen-level dependency component.
 */
public interface ScreenComponentProvider {
    ScreenComponent getScreenComponent();
}
