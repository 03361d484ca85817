/*
 * Builds a CollectionHistoryViewModel for a fixed id, handing on the repositories, holder, cache,
 * factory, observer, tracker, pipeline, scheduler, flow and byte holder captured at construction.
 * Each create call makes a new view model that shares those same dependencies, and only the
 * creation params differ from call to call.
 */
package unnamed;

public final class ScopedAdRequest extends BaseViewModelFactory {
    public final PipelineContext pipeline;
    public final FlowSource flow;
    public final ByteHolder byteHolder;
    public final ResourceHolder holder;
    public final SourceRepository source;
    public final RequestFactory factory;
    public final StoreRepository store;
    public final RequestCache cache;
    public final TranslationTracker tracker;
    public final RequestObserver observer;
    /**
     * The id is fixed per factory, so every view model it creates refers to the same id.
     */
    public final long id;
    public final TaskScheduler scheduler;

    public ScopedAdRequest(
            final long id,
            final SourceRepository source,
            final StoreRepository store,
            final ResourceHolder holder,
            final RequestCache cache,
            final RequestFactory factory,
            final RequestObserver observer,
            final TranslationTracker tracker,
            final PipelineContext pipeline,
            final TaskScheduler scheduler,
            final SharedDefaults defaults,
            final FlowSource flow,
            final ByteHolder byteHolder) {
        this.id = id;
        this.source = source;
        this.store = store;
        this.holder = holder;
        this.cache = cache;
        this.factory = factory;
        this.observer = observer;
        this.tracker = tracker;
        this.pipeline = pipeline;
        this.scheduler = scheduler;
        this.flow = flow;
        this.byteHolder = byteHolder;
    }

    @Override
    public final ScreenViewModel create(final CreationParams controller) {
        // Fields are passed in the constructor's order, with the controller appended last.
        return new CollectionHistoryViewModel(this.id, this.source, this.store, this.holder, this.cache, this.factory, this.observer, this.tracker, this.pipeline, this.scheduler, this.flow, this.byteHolder, controller);
    }
}
