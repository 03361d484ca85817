package unnamed;

/**
 * The collections list repository that the collection selection model gets third. The graph builds
 * it (SwitchingProvider2 kind 6) from a dispatcher, a state repository, the experiments holder and a
 * timeout policy, and its loadCollections runs as a suspend function (ResumeContinuation7); those
 * members come in with the classes they need.
 */
public final class CollectionsRepository {
}
