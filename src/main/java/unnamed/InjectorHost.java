package unnamed;

/**
 * Marks the application that holds the dependency graph. Screens and services check their
 * application context against it before they read the graph from the application.
 */
public interface InjectorHost {
}
