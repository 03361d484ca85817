/*
 * A zero-argument factory that builds one component of a ServiceGraph, the kind chosen by a byte
 * fixed at construction. Each invoke creates a new object and fetches its dependencies from the
 * owning graph's fields via getValue(), so what is shared between products depends on those
 * fields. Kinds 6, 8 and 16 are not built and throw instead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;

public final class ComponentFactory extends Lambda implements Function0 {
    public final ServiceGraph owner;
    public final byte nonstandardUse;

    public ComponentFactory(ServiceGraph owner, byte nonstandardUse) {
        super(0);
        this.nonstandardUse = nonstandardUse;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ServiceGraph graph = this.owner;
        switch (this.nonstandardUse) {
            case 0:
                // The widest product: six graph dependencies, each fetched at the moment of this
                // call.
                return new Session((RequestHandler) graph.requestHandler.getValue(), (Scheduler) graph.scheduler.getValue(), (MessageReader) graph.messageReader.getValue(), (Storage) graph.storage.getValue(), (LogReporter) graph.logReporter.getValue(), (Cache) graph.cache.getValue());
            case 1:
                return new CoreClient((CoreModule) graph.core.getValue());
            case 2:
                return new Player((MessageDecoder) graph.messageDecoder.getValue());
            case 3:
                return new MessageReader((MessageDecoder) graph.messageDecoder.getValue());
            case 4:
                return new LogReporter((AppLogger) graph.log.getValue());
            case 5:
                return new Pipeline((BooleanReader) graph.readBoolean.getValue(), (Player) graph.player.getValue(), (ExceptionHandler) graph.exception.getValue(), (Settings) graph.settings.getValue());
            case 7:
                return new RequestService((RequestClient) graph.requestClient.getValue());
            case 9:
                // okhttp3.Request.Builder and RequestOptions are created fresh here and are not taken from
                // the graph.
                return new RequestClient(new okhttp3.Request.Builder(), (Json) graph.jsonFormat.getValue(), new RequestOptions((byte) 25, false));
            // Kinds 10, 11, 12 and 14 all wrap the same repository field.
            case 10:
                return new RepositoryReader((Repository) graph.repository.getValue());
            case 11:
                return new RepositoryWriter((Repository) graph.repository.getValue());
            case 12:
                return new RepositoryObserver((Repository) graph.repository.getValue());
            case 13:
                // Passes the holder's engine field, not the holder itself.
                return new EngineService(((EngineHolder) graph.engineHolder.getValue()).engine);
            case 14:
                return new RepositoryCleaner((Repository) graph.repository.getValue());
            case 15:
                return new ControllerService((Controller) graph.controller.getValue());
            // Asking for these kinds fails with an IllegalStateException that names the kind
            // number.
            case 6: case 8: case 16:
                throw new IllegalStateException("ComponentFactory kind " + this.nonstandardUse + " waits in ComponentFactoryRest");
            // Catches every other byte, including 17 and above and negative values, and builds an
            // AdDecoder with a newly created AdParser.
            default:
                return new AdDecoder((Json) graph.jsonFormat.getValue(), new AdParser((byte) 9));
        }
    }
}
