package unnamed;

/**
 * An activity that builds and holds the component of its screen.
 */
public interface ScreenComponentHost {
    ScreenComponent getComponent();
}
