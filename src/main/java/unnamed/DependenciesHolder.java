/*
 * Keeps the ShowEvent passed to the constructor and returns that same reference from
 * getDependencies.
 */
package unnamed;

public final class DependenciesHolder implements DependenciesProvider {

    public final ShowEvent dependencies;

    public DependenciesHolder(ShowEvent dependencies) {
        this.dependencies = dependencies;
    }

    public final ShowEvent getDependencies() {
        return this.dependencies;
    }
}
