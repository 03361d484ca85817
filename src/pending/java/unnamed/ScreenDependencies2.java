/*
 * Immutable holder grouping a ScreenNavigator, a ScreenRepository and a TypedHolder, each set once
 * in the constructor.
 */
package unnamed;

public final class ScreenDependencies2 {
    public final ScreenNavigator navigator;
    public final ScreenRepository repository;
    public final TypedHolder config;

    public ScreenDependencies2(ScreenNavigator navigator, ScreenRepository repository, TypedHolder config) {
        this.navigator = navigator;
        this.repository = repository;
        this.config = config;
    }
}
