package unnamed;

/**
 * Getters MainScreenController held that nothing calls (the main components hand out no screen
 * controller or feature router); they wait here until a caller needs them.
 */
public final class MainScreenControllerRest {
    public final MainComponents components;

    public MainScreenControllerRest(MainComponents components) {
        this.components = components;
    }

    public final ScreenController getScreenController() {
        return this.components.getScreenController();
    }

    public final FeatureRouter getFeatureRouter() {
        return this.components.getFeatureRouter();
    }
}
