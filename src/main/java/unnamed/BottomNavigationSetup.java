package unnamed;

/**
 * What the legacy main screen needs to set up its bottom navigation: a provider run once for its
 * side effect before the rest, the translate screen's components, and the callback told when the
 * setup has finished.
 */
public final class BottomNavigationSetup {
    public final ValueProvider4 initializer;
    public final ValueProvider4 screenComponents;
    public final ValueProvider4 callback;

    public BottomNavigationSetup(ValueProvider4 initializer, ValueProvider4 screenComponents, ValueProvider4 callback) {
        this.initializer = initializer;
        this.screenComponents = screenComponents;
        this.callback = callback;
    }
}
