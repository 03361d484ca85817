/*
 * A no-argument Kotlin function whose invoke builds one object from a ServiceGraph, chosen by the
 * byte fixed at construction. Use 6 builds a Controller from the graph's session, tracker, player,
 * ad decoder and config. Use 8 builds a Repository from the session, tracker and pipeline. Use 16
 * wraps the graph's repository in a RepositorySync. Each call reads the graph's dependencies again
 * and builds a new object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Split off ComponentFactory: its uses 6 (the controller), 8 (the repository) and 16 (the
 * repository sync), which nothing in the tree builds. Same fields and uses as ComponentFactory.
 */
final class ComponentFactoryRest extends Lambda implements Function0 {
    final ServiceGraph owner;
    final byte nonstandardUse;

    ComponentFactoryRest(ServiceGraph owner, byte nonstandardUse) {
        // super(0) gives the Lambda an arity of zero, which matches Function0.
        super(0);
        this.nonstandardUse = nonstandardUse;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ServiceGraph graph = this.owner;
        switch (this.nonstandardUse) {
            case 6: {
                Session session = (Session) graph.session.getValue();
                Tracker tracker = (Tracker) graph.tracker.getValue();
                Player player = (Player) graph.player.getValue();
                AdDecoder adDecoder = (AdDecoder) graph.adDecoder.getValue();
                Config config = (Config) graph.config.getValue();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher context = kotlinx.coroutines.Dispatchers.getIO();
                return new Controller(session, tracker, player, adDecoder, config);
            }
            case 8: {
                Session session = (Session) graph.session.getValue();
                Tracker tracker = (Tracker) graph.tracker.getValue();
                Pipeline pipeline = (Pipeline) graph.pipeline.getValue();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher context = kotlinx.coroutines.Dispatchers.getIO();
                return new Repository(session, tracker, pipeline);
            }
            case 16:
                return new RepositorySync((Repository) graph.repository.getValue());

            default:
                // Any other byte throws here. For example, 7 gives "ComponentFactoryRest has no
                // use 7".
                throw new IllegalStateException("ComponentFactoryRest has no use " + this.nonstandardUse);
        }
    }
}
