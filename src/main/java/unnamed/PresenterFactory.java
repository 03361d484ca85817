package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The second collections binding of the collection selection model; the graph builds it
 * (ProviderSwitch2 kind 8) over the shared collection creator, the experiments holder and a
 * dispatcher. (The Kotlin settings and stories screens use this name for a twelve-slot presenter
 * factory: another class.)
 */
public final class PresenterFactory {
    public final CollectionCreator creator;
    public final ExperimentHolder experiments;
    public final CoroutineDispatcher dispatcher;

    public PresenterFactory(CollectionCreator creator, ExperimentHolder experiments, CoroutineDispatcher dispatcher) {
        this.creator = creator;
        this.experiments = experiments;
        this.dispatcher = dispatcher;
    }
}
