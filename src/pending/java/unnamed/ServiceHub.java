/*
 * Wires an event-processing hub around a shared ServiceContext. The constructor builds the actor
 * factory, event bus, filters, dispatcher, two flow mappers, listener registry and state holder.
 * It registers eight handlers with the context's handlerRegistry, adds three observers and links
 * the event bus to the state holder. The public methods forward to the context, the listeners or
 * the filters, and attachHandler can later replace the dispatcher's handler with one built from a
 * given factory and the state holder's store.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Set;

public final class ServiceHub implements ObservableSource, EventListener, SetListener, HandlerAttachable {

    public final ActorFactory actorFactory;
    public final EventBus eventBus;
    public final EventFilters filters;
    public final Dispatcher dispatcher;
    public final FlowMapper firstMiddleware;
    public final FlowMapper secondMiddleware;
    public final ListenerRegistry listeners;
    public final ComparatorOwner executor;
    public final StateHolder stateHolder;
    public final ServiceContext context;
    public final Logger3 store;
    public final Deserializer scope;

    public ServiceHub(ServiceContext context, Logger3 store,
                      TranslationCallbacks callbacks,
                      Deserializer scope, ComparatorOwner executor, int threadCount) {
        // The same actorFactory feeds all four ActorHandlers and is also added as an observer, so
        // all of them share its state.
        ActorFactory actorFactory = new ActorFactory(store, context, scope, executor, threadCount);
        EventBus eventBus = new EventBus(store, context);
        EventFilters filters = new EventFilters(context);
        Dispatcher dispatcher = new Dispatcher(store, callbacks, scope);
        FlowMapper firstMiddleware = new FlowMapper((byte) 0);
        FlowMapper secondMiddleware = new FlowMapper((byte) 1);
        ListenerRegistry listeners = new ListenerRegistry(eventBus, store);

        this.context = context;
        this.store = store;
        this.scope = scope;
        this.actorFactory = actorFactory;
        this.eventBus = eventBus;
        this.filters = filters;
        this.dispatcher = dispatcher;
        this.firstMiddleware = firstMiddleware;
        this.secondMiddleware = secondMiddleware;
        this.listeners = listeners;
        this.executor = executor;

        this.stateHolder = new StateHolder(store, callbacks, scope);
        // Handlers are registered in this list order: ActorHandlers with bytes 1, 2, 3 and 0, then
        // ProcessHandler, the dispatcher and the two mappers.
        List<Handler2> handlers = CollectionsKt.listOf(
                new Handler2[]{new ActorHandler(actorFactory, (byte) 1),
                        new ActorHandler(actorFactory, (byte) 2),
                        new ActorHandler(actorFactory, (byte) 3),
                        new ActorHandler(actorFactory, (byte) 0),
                        new ProcessHandler(store, eventBus, scope),
                        this.dispatcher,
                        this.firstMiddleware,
                        this.secondMiddleware});
        for (Handler2 handler : handlers) {
            this.context.handlerRegistry.register(handler);
        }
        List<Observer> observers = CollectionsKt.listOf(new Observer[]{
                this.actorFactory,
                this.eventBus,
                this.filters
        });

        for (Observer observer : observers) {
            this.context.addObserver(observer);
        }

        // StateSubscriber connects bus events to stateHolder; this is done last, after the
        // handlers and observers are in place.
        this.eventBus.subscribe(new StateSubscriber(this.stateHolder));
    }

    public final DeserializeResult resolve(SerializedArgument i) {
        // Resolution is delegated entirely to the context's resolver.
        return this.context.resolver.resolve(i);
    }

    @Override
    public final void addObserver(Object observer) {
        // A non-Observer argument fails with ClassCastException, and removeObserver has the same
        // rule.
        Observer eventObserver = (Observer) observer;
        this.context.addObserver(eventObserver);
    }

    @Override
    public final void subscribe(Event2 s) {
        this.listeners.subscribe(s);
    }

    @Override
    public final void onItemsChanged(Set items) {
        this.filters.onItemsChanged(items);
    }

    @Override
    public final void removeObserver(Object observer) {
        Observer eventObserver = (Observer) observer;
        this.context.removeObserver(eventObserver);
    }

    @Override
    public final void attachHandler(TransformerFactory factory) {
        Dispatcher dispatcher = this.dispatcher;
        FactoryWrapper factoryWrapper = new FactoryWrapper(factory);

        StateHolder stateHolder = this.stateHolder;
        MultiRoleHelper multiRoleHelper = new MultiRoleHelper(stateHolder.store, factoryWrapper, this.scope);
        dispatcher.handler =
                new AttachedDispatcher(multiRoleHelper, this.executor, this.scope, this.store);
    }
}
