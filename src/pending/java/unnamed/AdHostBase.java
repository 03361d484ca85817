/*
 * Builds and wires everything needed to show one native ad in a view, and drives its bind, show,
 * resume, pause and release steps. The constructor takes components from a PreloadResult and its
 * environment, creates trackers and helpers over the manager's asset list, and registers listeners
 * on one shared ObjectPool. It bundles a Loader and a Pipeline into the orchestrator holder. bind
 * ties the host to a view through a weak map in a process-wide ServiceHub2, creates the active
 * DataSourceHolder3, then calls onBound and attachTracking. onBound may call the subclass's
 * requestLoad and then resume, which starts work only for an attached view; pause and release undo
 * it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class AdHostBase {

    public final Context context;
    public final NativeAdHolder adHolder;
    public final EventSink eventSink;
    public final DataSourceHolder3 dataHolder;
    public final NativeAdManager manager;
    public final SettingsHolder settingsHolder;
    public final AdController controller;
    public final AdConfig config;
    public final PreloadRequest request;
    public final AppInfoState appState;
    public final Settings2 settings;
    public final ListHolder listHolder;
    public final ObjectPool pool;
    public final AdOptions options;
    public final ServiceHub2 serviceHub;
    public final AlertParams params;
    public final NativeAdHolder secondaryHolder;
    public final AdInfoHolder infoHolder;
    public final CaptionTrack captions;
    public final Tracker trackerPrimary;
    public final Tracker trackerSecondary;
    public final PreloadCallback preloadCallback;
    public final TaggedHolder2 adIdHolder;
    public final CaptionTrack captionTrack;
    public final MultiTypeHolder multiTypeHolder;
    public final PreloadCallback callbacks;
    public final BlockChecker blockChecker;
    public final PlatformSupport platform;
    public final ServicesHolder services;
    public final TokenHolder callbackToken;
    public final List items;
    public final TypedHolder4 mediaHolder;
    public final RenderThreadHandler bridge;
    public final DataSourceHolder3 presenterHolder;
    public final Loader loader;
    public final TypedHolder orchestrator;
    public final NativeAdManager managerSecondary;
    public DataSourceHolder3 activeHolder;

    /**
     * A null spec.response only leaves the banner settings null; every other part of spec and its
     * environment is read directly.
     */
    public AdHostBase(Context context, PreloadResult spec, NativeAdHolder adHolder) {
        EventSink sink = spec.eventSink;
        DataSourceHolder3 sourceData = spec.dataHolder;
        NativeAdManager adManager = spec.manager;
        AdEnvironment environment = spec.environment;
        SettingsHolder settingsSource = spec.settingsHolder;
        AdController adController = spec.controller;
        SourceHolder source = spec.sourceHolder;
        AdController requestController = spec.secondaryController;
        NativeAdResponse response = spec.response;
        int mode = spec.mode;
        AdConfig adConfig = environment.config;
        AdSettings adSettings = adConfig.settings;
        PreloadRequest preloadRequest = environment.request;
        AppInfoState state = environment.appState;
        // The manager's second slot is used as the asset list and its fifth slot as the tag; both
        // go to several trackers, caption tracks and the block checker below, so they all share
        // one list instance.
        List assets = (List) adManager.second;
        String tag = (String) adManager.fifth;
        Settings2 appSettings = state.settings;
        ListHolder listHolder = new ListHolder((byte) 1);
        NativeAdViewBinder2 viewBinder = new NativeAdViewBinder2();
        ObjectPool objectPool = new ObjectPool();
        Registry registry = Registry.companion.get(context);
        ResourceHolder3 resources = new ResourceHolder3();
        AdOptions adOptions = new AdOptions((byte) 0, false);
        HandlerTask handlerTask = (HandlerTask) adController.second;
        ServiceHub2 hub = EmojiFactory.serviceHub();
        Context applicationContext = context.getApplicationContext();
        TypedHolder contextHolder = new TypedHolder(applicationContext, adConfig, settingsSource);
        AlertParams alertParams = new AlertParams();
        alertParams.config = adConfig;
        alertParams.contextHolder = contextHolder;
        alertParams.enabled = true;
        ConfigHolder configHolder = new ConfigHolder(sourceData);
        RequestHelper requestHelper = new RequestHelper(configHolder, requestController);
        NativeAdHolder assetHolder = new NativeAdHolder(assets);
        AdImpressionData2 impressionData = (AdImpressionData2) adManager.sixth;
        MetricaClient metricaClient = AndroidUtils.obtainSingleton(context, settingsSource.clientKey());
        StartupParams startupParams = ListCache.logger().startupParams(context);
        AdComponent component = new AdComponent((byte) 1);
        AdController contextController = new AdController(context, (byte) 13);
        AdInfoHolder info = new AdInfoHolder();
        info.request = preloadRequest;
        info.config = adConfig;
        info.impressionData = impressionData;
        info.client = metricaClient;
        info.startupParams = startupParams;
        info.component = component;
        info.controller = contextController;
        CaptionTrack assetTrack = new CaptionTrack(assets);
        MetricaClient client = settingsSource.client();
        Tracker primaryTracker = new Tracker(handlerTask, adSettings, preloadRequest, tag, client);
        Tracker secondaryTracker = new Tracker(context, settingsSource, handlerTask, adSettings, preloadRequest, tag);
        PreloadCallback preload = new PreloadCallback();
        preload.first = AndroidUtils.obtainSingleton(context, settingsSource.clientKey());
        preload.second = new TypedHolder(handlerTask, adSettings, tag);
        TaggedHolder2 tagged = new TaggedHolder2(context, settingsSource, handlerTask, adSettings, preloadRequest, tag);
        CaptionTrack secondaryTrack = new CaptionTrack(assets);
        MultiTypeHolder multiType = new MultiTypeHolder(assets, (byte) 29);
        ListSource listSource = new ListSource((byte) 4, tag);
        TypedHolder4 listSourceHolder = new TypedHolder4(listSource);
        PreloadCallback attachCallbacks = new PreloadCallback((byte) 16);
        BlockChecker checker = new BlockChecker(adConfig, preloadRequest, assets);
        // Without a response, PlatformSupport here and managerSecondary at the end both receive
        // null banner settings.
        BannerSettings bannerSettings = response != null ? response.bannerSettings : null;
        PlatformSupport platformSupport = new PlatformSupport(context, adConfig, settingsSource, bannerSettings);

        this.context = context;
        this.adHolder = adHolder;
        this.eventSink = sink;
        this.dataHolder = sourceData;
        this.manager = adManager;
        this.settingsHolder = settingsSource;
        this.controller = adController;
        this.config = adConfig;
        this.request = preloadRequest;
        this.appState = state;
        this.settings = appSettings;
        this.listHolder = listHolder;
        this.pool = objectPool;

        SettingsHolder currentSettings = this.settingsHolder;
        this.options = adOptions;
        this.serviceHub = hub;
        this.params = alertParams;
        this.secondaryHolder = assetHolder;
        this.infoHolder = info;

        DataSourceHolder3 currentData = this.dataHolder;
        this.captions = assetTrack;
        this.trackerPrimary = primaryTracker;
        this.trackerSecondary = secondaryTracker;
        this.preloadCallback = preload;
        this.adIdHolder = tagged;
        this.captionTrack = secondaryTrack;
        this.multiTypeHolder = multiType;
        this.callbacks = attachCallbacks;
        this.blockChecker = checker;
        this.platform = platformSupport;

        // ServicesHolder takes its settings from the ConfigHolder in controller.third, not from
        // spec.settingsHolder, which the other components use.
        SettingsHolder controllerSettings = (SettingsHolder) ((ConfigHolder) this.controller.third).first;

        this.services = new ServicesHolder(context, this.config, controllerSettings, this.request);

        int constant = HostConstants.value;
        String s = this.toString();
        // The Loader receives this string as its name; a null toString result becomes the empty
        // string.
        String name = s == null ? "" : s;
        this.callbackToken = new TokenHolder(this);
        NativeAdHelper adHelper = new NativeAdHelper(this, (byte) 8);
        this.items = this.appState.items;
        // A content or video holder is created only for the part that the "media" entry carries;
        // if the entry is missing or is not a MediaValue, both stay null in mediaHolder.
        Object o = ((LinkedHashMap) this.secondaryHolder.values).get("media");
        MediaValue media = o instanceof MediaValue ? (MediaValue) o : null;
        AdVideo video = null;
        AdContent content = null;
        if (media != null) {
            content = media.content != null ? new AdContent() : null;
            video = media.video != null ? new AdVideo() : null;
        }

        this.mediaHolder = new TypedHolder4(content, video, (byte) 15);

        ReportHolder reportHolder = new ReportHolder(this.infoHolder);
        // One EventBridge listens on the pool's second through fifth listener lists; the first
        // list is left for the source observer and the task runner added further down.
        EventBridge eventBridge = new EventBridge(context, this.services, listSourceHolder, reportHolder);
        this.pool.thirdListeners.add(eventBridge);
        this.pool.fourthListeners.add(eventBridge);
        this.pool.secondListeners.add(eventBridge);
        this.pool.fifthListeners.add(eventBridge);

        ArrayList renderers = (ArrayList) this.manager.third;
        AdImpressionData2 impressions = (AdImpressionData2) this.manager.sixth;
        eventBridge.renderers = renderers;
        eventBridge.impressionData = impressions;
        // Both report flags start cleared for this host.
        reportHolder.started = false;
        reportHolder.completed = false;

        PreloadRequest currentRequest = this.request;
        AdConfig currentConfig = this.config;
        this.bridge = new RenderThreadHandler(context, currentSettings, currentRequest, currentConfig, this.services, viewBinder);

        RenderThreadHandler renderHandler = this.bridge;
        ObjectPool currentPool = this.pool;
        // This holder shares the render handler, resources and pool with managerSecondary, so
        // views built through either one draw on the same pool.
        this.presenterHolder = new DataSourceHolder3((byte) 7, renderHandler, resources, currentPool, false);

        // Mode selects the reporting. Ordinal 0 combines two reporters built with policies 3 and
        // 2. Ordinals 1 and 2 use one reporter with the mode's own policy. Any other ordinal goes
        // to the unreachable branch.
        int ordinal = Analytics.ordinal(mode);
        Reporter reporter;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                ErrorReporter.unreachable();
                throw null;
            }
            ReportPolicy policy = IconButtonRenderer.policy(mode);
            reporter = new AnalyticsReporter2(this.infoHolder, policy);
        } else {
            ReportPolicy primaryPolicy = IconButtonRenderer.policy(3);
            ReportPolicy secondaryPolicy = IconButtonRenderer.policy(2);
            Object shared = CompositeReporter.shared;
            AnalyticsReporter2 primaryReporter = new AnalyticsReporter2(this.infoHolder, primaryPolicy);
            AnalyticsReporter2 secondaryReporter = new AnalyticsReporter2(this.infoHolder, secondaryPolicy);
            reporter = new CompositeReporter(primaryReporter, secondaryReporter);
        }

        ImageHelper imageHelper = new ImageHelper(context, currentConfig, currentSettings);
        AppLogger logger = ListCache.logger();
        Looper mainLooper = Looper.getMainLooper();
        // The dispatch handler is created on the main looper and given the chosen reporter.
        MessageDispatchHandler dispatchHandler = new MessageDispatchHandler(reporter, mainLooper);
        Flags flags = new Flags((byte) 5, false);
        this.loader = new Loader(context, reporter, adHelper, name, mode, imageHelper, logger, dispatchHandler, flags);
        // Kind 0 subscribes the observer to the pool's first listener list. Any other kind only
        // gives the observer's helper a weak reference to the pool, so that helper does not keep
        // the pool reachable.
        switch (source.kind) {
            case 0: {
                PoolObserver observer = source.observer;
                currentPool.firstListeners.add(observer);
                break;
            }
            default: {
                NativeAdHelper helper = source.observer.helper;
                KProperty property = PoolObserver.properties[0];
                helper.reference = new WeakReference<>(currentPool);
                break;
            }
        }
        TaskRunner2 runner = new TaskRunner2(this.loader);
        // The runner that wraps the loader listens on the same first list.
        currentPool.firstListeners.add(runner);

        Loader currentLoader = this.loader;
        ArrayList pending = (ArrayList) this.manager.fourth;
        Pipeline pipeline = new Pipeline(context, requestHelper, currentRequest, currentConfig, currentSettings, mode, listSourceHolder, currentPool, resources, pending);
        DataSourceHolder3 dispatchHolder = new DataSourceHolder3(currentData, renderers);
        // The orchestrator's slots are read back by position: second is the loader, third the
        // pipeline, fourth the dispatch holder with its handler, fifth the registry. pause,
        // resume, release and setPresenter cast them by this layout.
        this.orchestrator = new TypedHolder(currentLoader, pipeline, dispatchHolder, registry, (byte) 21);

        // The loader receives the pool before the reset. The reset runs while holding the loader's
        // monitor, so other code synchronized on the loader never sees it halfway between clearing
        // its queue and loading the renderers.
        currentLoader.pool = currentPool;
        synchronized (currentLoader) {
            reporter.bind(currentRequest);
            currentLoader.queue.clear();
            reporter.invalidate();
            currentLoader.running = false;
            currentLoader.stop();
            currentLoader.load(renderers);
        }

        BannerSettings responseBanner = response != null ? response.bannerSettings : null;
        // This manager bundles the asset list, render handler, resources, pool and banner settings
        // that bind copies into each new AdSession.
        this.managerSecondary = new NativeAdManager(assets, renderHandler, resources, currentPool, responseBanner, (byte) 18);
    }

    /**
     * Removes every view entry whose value is this host, compared by identity, while holding the
     * hub lock; a host mapped from two views loses both entries. release runs only if something
     * was removed, and only after the lock is dropped.
     */
    public static void unregister(AdHostBase host, ServiceHub2 serviceHub) {
        // A null hub fails here with NullPointerException before any lock is taken.
        serviceHub.getClass();
        boolean removed = false;
        synchronized (ServiceHub2.LOCK) {
            WeakHashMap map = (WeakHashMap) serviceHub.hosts;
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Object o = ((Map.Entry) iterator.next()).getValue();
                if ((AdHostBase) o == host) {
                    iterator.remove();
                    removed = true;
                }
            }
        }
        if (removed) {
            host.release();
        }
    }

    /**
     * Subclass hook; onBound calls it only when the block checker's config is enabled, the check
     * allows it and the loading mode does not defer it.
     */
    public abstract void requestLoad();

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setListener(Listener5 listener) {
        this.services.listenerHolder.listener = listener;
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * Replaces any earlier tracking with fresh listeners for this view. The old lifecycle listener
     * is unregistered and the old impression tracker detached before the new ones are stored in
     * the callbacks holder's first and second slots.
     */
    public final void attachTracking(View view) {
        PreloadCallback attach = this.callbacks;
        // The same holder, wrapping this host, goes to the lifecycle listener, the impression
        // tracker and the layout listener.
        NativeAdHolder holder = new NativeAdHolder(this);
        attach.getClass();
        Context context = view.getContext();

        AttachListener previous = (AttachListener) attach.first;
        if (previous != null) {
            previous.owner.unregister(context, previous);
        }

        Activity activity = null;
        attach.first = null;
        ImpressionTracker previousTracker = (ImpressionTracker) attach.second;
        if (previousTracker != null) {
            previousTracker.detach();
        }

        attach.second = null;
        // Walk up the context wrappers (at most 10 levels) to find the hosting activity.
        Context current = view.getContext();
        // Depth is tested before the activity check, so contexts at depths 0 through 9 are
        // examined. The walk also ends at the first context that is not a wrapper, which leaves
        // activity null.
        int depth = 0;
        while (current instanceof ContextWrapper) {
            int next = depth + 1;
            if (depth >= 10) {
                break;
            }
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
            depth = next;
        }

        // Without an activity no lifecycle listener is registered, but the impression tracker
        // below is still installed.
        if (activity != null) {
            Object shared = AttachListener.shared;
            EmojiConfig emojiConfig = EmojiConfig.instance;
            // The config instance is created lazily and checked a second time under its lock, so
            // concurrent callers end up sharing a single instance.
            if (emojiConfig == null) {
                synchronized (EmojiConfig.LOCK) {
                    emojiConfig = EmojiConfig.instance;
                    if (emojiConfig == null) {
                        emojiConfig = new EmojiConfig();
                        EmojiConfig.instance = emojiConfig;
                    }
                }
            }

            AttachListener listener = new AttachListener(activity, holder, emojiConfig);
            attach.first = listener;
            emojiConfig.register(activity, listener);
        }

        Object properties = ImpressionTracker.properties;
        NativeAdViewBinder2 binder = new NativeAdViewBinder2();
        ImpressionTracker tracker = new ImpressionTracker(view, holder, binder);
        attach.second = tracker;

        NativeAdHelper viewHelper = tracker.viewHelper;
        KProperty[] trackerProperties = ImpressionTracker.properties;
        KProperty property = trackerProperties[0];
        // The tracker holds the view only weakly; if the view has been collected, no listener is
        // added.
        View trackedView = (View) ((WeakReference) viewHelper.reference).get();
        if (trackedView != null) {
            trackedView.addOnAttachStateChangeListener(tracker);
        }

        KProperty attachedProperty = trackerProperties[0];
        View attachedView = (View) ((WeakReference) viewHelper.reference).get();
        // An attach-state listener only hears of later attachments, so a view that is already in a
        // window gets its global layout listener here at once.
        if (attachedView != null && attachedView.isAttachedToWindow()) {
            ViewTreeListener layoutListener = new ViewTreeListener(attachedView, holder);
            tracker.layoutListener = layoutListener;
            NativeAdHelper layoutHelper = layoutListener.viewHelper;
            KProperty layoutProperty = ViewTreeListener.properties[0];
            View layoutView = (View) ((WeakReference) layoutHelper.reference).get();
            if (layoutView != null) {
                ViewTreeObserver viewTreeObserver = layoutView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                }
            }
        }
    }

    /**
     * Makes this host the one shown in the view and starts a new data holder for it.
     */
    public final void bind(View view, RenderTarget target, ConfigHolder configHolder, BindRequest bindRequest) {
        ServiceHub2 hub = EmojiFactory.serviceHub();
        Object lock = ServiceHub2.LOCK;
        AdHostBase existing;
        synchronized (lock) {
            existing = (AdHostBase) ((WeakHashMap) hub.hosts).get(view);
        }

        // Binding the same host to the same view again does nothing. Otherwise the view's previous
        // host is released, this host drops every view it was mapped from (and is released if any
        // were found), and then the view is mapped to this host.
        if (!this.equals(existing)) {
            if (existing != null) {
                existing.release();
            }

            unregister(this, hub);
            synchronized (lock) {
                ((WeakHashMap) hub.hosts).put(view, this);
            }

            // The new holder combines the caller's target and extras with the components this host
            // shares across binds.
            DataSourceHolder3 holder = new DataSourceHolder3(
                configHolder,
                this.config,
                this.settingsHolder,
                target,
                this.pool,
                this.controller,
                this.secondaryHolder,
                this.mediaHolder,
                this.listHolder,
                this.request,
                this.manager,
                this.adHolder,
                this.params,
                this.settings,
                this.platform,
                bindRequest.extras
            );

            // The holder is started before it becomes active. dataHolder receives it in its own
            // second slot and in the second slot of the holder kept in its third slot.
            holder.start();
            this.activeHolder = holder;
            this.multiTypeHolder.current = holder;
            DataSourceHolder3 data = this.dataHolder;
            ((DataSourceHolder3) data.third).second = holder;
            data.second = holder;
            this.eventSink.refresh(holder);

            NativeAdManager secondary = this.managerSecondary;
            // Each bind gives the caller a new session built from the same managerSecondary parts
            // plus the new holder.
            bindRequest.session = new AdSession((List) secondary.second,
                (RenderThreadHandler) secondary.third,
                holder,
                (ResourceHolder3) secondary.fourth,
                (ObjectPool) secondary.fifth,
                (BannerSettings) secondary.sixth);

            // Loading and resume run before tracking is attached to the view.
            this.onBound(holder);
            this.attachTracking(view);
        }
    }

    /**
     * Each of these components keeps its own presenter reference, so a new presenter has to be
     * written to all of them; the view binder receives it wrapped together with multiTypeHolder.
     */
    public final void setPresenter(AdPresenter presenter) {
        ((NativeAdManager) this.bridge.state).sixth = presenter;
        this.infoHolder.presenter = presenter;

        AdRenderer renderer = this.services.renderer;
        renderer.presenter = presenter;
        AdIdHolder idHolder = (AdIdHolder) ((NativeAdManager) renderer.state).third;
        idHolder.presenter = presenter;

        TypedHolder4 presenterBinding = new TypedHolder4(presenter, this.multiTypeHolder, (byte) 25);
        ViewBinder2 viewBinder = (ViewBinder2) ((DataSourceHolder3) ((Pipeline) this.orchestrator.third).viewHolder).second;
        viewBinder.presenterBinding = presenterBinding;

        this.trackerPrimary.state.presenter = presenter;
        this.trackerSecondary.state.presenter = presenter;
        ((TypedHolder) this.preloadCallback.second).fifth = presenter;
        ((TypedHolder) this.adIdHolder.fifth).fifth = presenter;
    }

    /**
     * Shows the holder, decides whether to start loading, reports which assets rendered, then
     * resumes.
     */
    public final void onBound(DataSourceHolder3 holder) {
        this.eventSink.show(holder, this.presenterHolder);
        PreloadRequest request = this.request;
        // Both "loading_on_show" and "loading_on_back" defer loading, so requestLoad is not called
        // from here in either mode.
        boolean onShow = Intrinsics.areEqual(request.loadingMode, "loading_on_show");
        boolean deferred = onShow || Intrinsics.areEqual(request.loadingMode, "loading_on_back");

        BlockChecker checker = this.blockChecker;
        // When the checker's config is disabled, nothing is loaded from here, whatever the mode.
        if (((AdConfig) checker.first).enabled) {
            // With a required check, loading starts only if some collected image is not loaded yet.
            boolean ready = true;
            if (((PreloadRequest) checker.second).requiresCheck) {
                ready = false;
                // Example: two collected images that are both loaded leave ready false and nothing
                // loads; one unloaded image sets ready true.
                Set set = ((ChildrenSource) checker.fourth).collect((List) checker.third);
                for (Object o : set) {
                    if (!((ImageRequest) o).loaded) {
                        ready = true;
                        break;
                    }
                }
            }
            if (ready && !deferred) {
                this.requestLoad();
            }
        }

        // Only assets whose stream exists in this holder and reports itself rendered are kept. For
        // example, three assets with one rendered give a list of one id.
        List list = new ArrayList();
        Iterable assets = this.captions.assets;
        for (Object e : assets) {
            StreamController stream = holder.stream((Asset) e);
            if (stream != null && stream.isRendered()) {
                list.add(e);
            }
        }

        // The capacity comes from the size of the filtered list.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object o : list) {
            ids.add(((Asset) o).id);
        }

        this.preloadCallback.report(ids, EventType.RENDERED_ASSETS);
        // resume runs last, after the rendered-assets report.
        resume();
    }

    /**
     * Undoes the bind-time state: it pauses, removes the lifecycle and impression tracking, and,
     * if a holder is active, refreshes the sink, clears the dispatch handler and removes overlays.
     * activeHolder itself stays set; only multiTypeHolder forgets it.
     */
    public final void release() {
        pause();
        PreloadCallback attach = this.callbacks;
        AttachListener listener = (AttachListener) attach.first;
        if (listener != null) {
            listener.owner.unregister(this.context, listener);
        }

        attach.first = null;
        ImpressionTracker tracker = (ImpressionTracker) attach.second;
        if (tracker != null) {
            tracker.detach();
        }

        attach.second = null;
        DataSourceHolder3 holder = this.activeHolder;
        if (holder != null) {
            this.eventSink.refresh(holder);
            DataSourceHolder3 dispatch = (DataSourceHolder3) this.orchestrator.fourth;
            Handler handler = (Handler) dispatch.fourth;
            handler.removeCallbacksAndMessages(null);
            View v = ((ViewSource) holder.fourth).getView();
            // Overlays are handled only for FrameLayout roots. Each border or divider is found
            // through a weak map keyed by the frame, then removed from both the map and the frame;
            // an entry whose referent is gone is left in place.
            if (v instanceof FrameLayout) {
                HandlerTask task = (HandlerTask) dispatch.third;
                FrameLayout frameLayout = (FrameLayout) v;
                AdController overlays = (AdController) task.second;
                WeakHashMap borders = (WeakHashMap) overlays.third;
                WeakHashMap dividers = (WeakHashMap) overlays.fourth;
                Reference reference = (WeakReference) borders.get(frameLayout);
                BorderFrameLayout border = reference != null ? (BorderFrameLayout) reference.get() : null;
                if (border != null) {
                    borders.remove(frameLayout);
                    frameLayout.removeView(border);
                }
                Reference dividerReference = (WeakReference) dividers.get(frameLayout);
                DividerFrame divider = dividerReference != null ? (DividerFrame) dividerReference.get() : null;
                if (divider != null) {
                    dividers.remove(frameLayout);
                    frameLayout.removeView(divider);
                }
            }

            this.multiTypeHolder.current = null;
        }
    }

    /**
     * Restarts work only when there is an active holder whose view is attached to a window;
     * otherwise it returns without doing anything.
     */
    public final void resume() {
        DataSourceHolder3 holder = this.activeHolder;
        if (holder != null) {
            View v = ((ViewSource) holder.fourth).getView();
            if (v != null && v.isAttachedToWindow()) {
                TypedHolder coordinator = this.orchestrator;
                Context appContext = this.context;
                TokenHolder token = this.callbackToken;
                DataSourceHolder3 active = this.activeHolder;
                Pipeline pipeline = (Pipeline) coordinator.third;
                // The started flag limits the scheduler post to once per resume cycle; pause
                // clears the flag, so the next resume posts again.
                if (!pipeline.started) {
                    pipeline.started = true;
                    TaggedHolder2 scheduler = (TaggedHolder2) pipeline.scheduler;
                    ((Handler) scheduler.fifth).post(new DispatchRunnable4(scheduler, (RequestHelper) scheduler.third, (byte) 24));
                }

                Loader currentLoader = (Loader) coordinator.second;
                currentLoader.start();
                Registry registry = (Registry) coordinator.fifth;
                Boolean enabled;
                // The token goes into the registry's weak map with a null value; pause removes it
                // again.
                synchronized (registry.lock) {
                    WeakHashMap tokens = registry.tokens;
                    enabled = null;
                    tokens.put(token, null);
                }

                if (active != null) {
                    DataSourceHolder3 dispatch = (DataSourceHolder3) coordinator.fourth;
                    AppLogger logger = ListCache.logger();
                    StartupParams startupParams = logger.startupParams(appContext);
                    // A dispatchEnabled value in the startup params decides on its own. Without
                    // one, dispatch runs if conditional dispatch is on and ComposerUpdater reports
                    // availability, or if forced dispatch is on. Example: no value, conditional
                    // off and forced on posts the task; a value of false never posts.
                    if (startupParams != null) {
                        enabled = startupParams.dispatchEnabled;
                    }

                    // Each logger flag is read under the logger's lock.
                    Object lock = AppLogger.LOCK;
                    boolean conditional;
                    synchronized (lock) {
                        conditional = logger.conditionalDispatch;
                    }

                    boolean forced;
                    synchronized (lock) {
                        forced = logger.forcedDispatch;
                    }

                    if (enabled != null ? enabled.booleanValue() : conditional && ComposerUpdater.isAvailable(appContext) || forced) {
                        DispatchRunnable4 task = new DispatchRunnable4(dispatch, active, (byte) 26);
                        ((Handler) dispatch.fourth).post(task);
                    }
                }
            }
        }
    }

    /**
     * Reverses resume: it clears the pipeline's started flag, drops pending scheduler messages,
     * stops the loader, removes the token and clears the dispatch handler queue. Unlike resume, it
     * runs without checking for an active holder.
     */
    public final void pause() {
        TypedHolder coordinator = this.orchestrator;
        TokenHolder token = this.callbackToken;
        Pipeline pipeline = (Pipeline) coordinator.third;
        pipeline.started = false;
        ((Handler) ((TaggedHolder2) pipeline.scheduler).fifth).removeCallbacksAndMessages(null);
        ((Loader) coordinator.second).stop();
        Registry registry = (Registry) coordinator.fifth;
        synchronized (registry.lock) {
            registry.tokens.remove(token);
        }
        ((Handler) ((DataSourceHolder3) coordinator.fourth).fourth).removeCallbacksAndMessages(null);
    }
}
