package unnamed;

/**
 * Gives the dependencies that a screen was shown with.
 */
public interface DependenciesProvider {
    ShowEvent getDependencies();
}
