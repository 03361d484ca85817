package unnamed.statenode;

/**
 * The state each StateNode of a chain tests with matches and excludes; the nodes' users call no
 * members on it.
 */
public class SearchState {
}
