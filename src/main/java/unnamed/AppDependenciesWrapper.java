package unnamed;

/** Wraps the app dependencies for a screen (binding 22 of TypedProvider). */
public final class AppDependenciesWrapper {
    public final AppDependencies2 dependencies;

    public AppDependenciesWrapper(AppDependencies2 dependencies) {
        this.dependencies = dependencies;
    }
}
