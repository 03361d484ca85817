package unnamed;

/**
 * Named only by ComponentDependencies, which nothing builds: the type of its dispatcher slot; no
 * members are used.
 */
public interface DispatcherSource {
}
