/*
 * Drives a RecyclerView feed of native ad items plus a progress row. Attaching registers a reused
 * listener, initializes the view model when its pending counter is negative, and starts observing:
 * the impression tracker is scheduled once and a StartObservingJob runs in the adapter's scope.
 * Detaching undoes this and cancels the scope, which startObserving rebuilds next time. Binding
 * builds each item's ad panel and stores its binder on the holder, and recycling reads it back to
 * release the panel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.monetization.ads.nativeads.ExtendedNativeAdView;
import com.yandex.mobile.ads.R$layout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply the loader and state source for each feed-item holder; binding and tracking
 * live here.
 */
public abstract class NativeAdFeedAdapter
    extends BaseListAdapter<ListItem, ViewHolder> {

    /**
     * visibleViews maps on-screen feed views to their positions, filled on window attach and
     * emptied on detach; running keeps the tracking task from being scheduled twice.
     */
    private final ImpressionTracker impressionTrackers = new ImpressionTracker();
    final FeedViewModel viewModel;

    /**
     * Last bound position of each live holder, written on every bind and removed on recycle.
     */
    final LinkedHashMap<ViewHolder, Integer> boundViewHolders = new LinkedHashMap<>();
    private final AdRequestOptions dependencies;
    /**
     * Not final because a cancelled scope cannot start new jobs, so startObserving swaps in a
     * fresh one on the same connection.
     */
    private CoroutineScope scope;
    /**
     * Lets repeated attaches start the tracker and job only once; both teardown paths reset it.
     */
    private boolean started;
    /**
     * Created on first attach and kept, so the same instance can be removed before being added
     * again.
     */
    private ViewAttachListener attachListener;

    /**
     * Called once per feed-item holder; bindItem also passes this loader to the design region's
     * entry.
     */
    public abstract AdLoader createLoader();

    /**
     * Called once per feed-item holder; bindItem passes the stored state source to the design
     * region's NativeAdHolder.
     */
    public abstract StateSource createStateSource();

    public NativeAdFeedAdapter(FeedViewModel viewModel) {
        super(new ItemDiffCallback((byte) 3));
        this.viewModel = viewModel;
        this.dependencies = viewModel.dependencies;
        // The dependencies must be a DefaultAdRequestOptions for this cast; the scope runs on
        // their connection.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            ((DefaultAdRequestOptions) dependencies).getConnection()
        );
    }

    /**
     * Releases a feed-item holder's panel as onViewRecycled does but leaves boundViewHolders
     * alone; other holder types are ignored. It expects bindItem to have stored a MultiWrapper on
     * the holder's entry.
     */
    public static final void unbindHolder(NativeAdFeedAdapter adapter, ViewHolder holder) {
        FeedItemHolder feedItemHolder = (holder instanceof FeedItemHolder) ? (FeedItemHolder) holder : null;

        if (feedItemHolder != null) {
            MultiWrapper wrapper = (MultiWrapper) feedItemHolder.entry.viewBinder;
            DesignViewBinder binder = (DesignViewBinder) ((DataSourceHolder3) ((wrapper != null) ? wrapper : null).target).binder;

            NativeAdHelper lazyState = binder.lazyState;
            KProperty property = DesignViewBinder.PROPERTY_DELEGATES[0];

            // The view behind the weak reference may already be gone, so release runs only on a
            // reachable view.
            ViewGroup panelView = (ViewGroup) ((WeakReference) lazyState.delegate).get();
            if (panelView != null) {
                HashUtil.release(panelView);
            }

            ResourceHolder3 panel = binder.panel;
            if (panel != null) {
                panel.unbind();
            }
        }
    }

    /**
     * Same teardown as onDetachedFromRecyclerView minus removing the listener; a null token drops
     * every pending handler message, and clearing started lets the next startObserving restart
     * everything.
     */
    public static final void unregisterTrackers(NativeAdFeedAdapter adapter) {
        ImpressionTracker tracker = adapter.impressionTrackers;
        tracker.visibleViews.clear();
        tracker.handler.removeCallbacksAndMessages(null);
        tracker.running = false;
        ComposableCache.cancel(adapter.scope, null);
        adapter.started = false;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getCurrentList().get(position);
        // Only the ProgressItem singleton is type 1; onCreateViewHolder treats type 0 as a feed
        // item and any other type as the progress row.
        return Intrinsics.areEqual(item, ProgressItem.INSTANCE) ? 1 : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ViewAttachListener listener = attachListener;
        if (listener == null) {
            listener = new ViewAttachListener(this);
        }
        attachListener = listener;
        // Removing first keeps a single registration when attached to the same RecyclerView more
        // than once.
        recyclerView.removeOnAttachStateChangeListener(listener);
        recyclerView.addOnAttachStateChangeListener(listener);

        // A negative pending counter triggers initialization; at zero or above, reattaching skips
        // it.
        if (viewModel.pending.get() < 0) {
            viewModel.initialize();
        }

        startObserving();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        boundViewHolders.put(holder, position);
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Each feed-item holder gets its own loader, state source and NativeAdHolder in a fresh
        // EntryIndex that bindItem later reads back.
        if (viewType == 0) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            ViewGroup container = (ViewGroup) LayoutInflater
                .from(context)
                .inflate(R$layout.monetization_ads_feed_item, parent, false);

            AdConfig config = viewModel.config;
            AdRequestOptions dependencies = this.dependencies;
            AdLoader loader = createLoader();
            StateSource stateSource = createStateSource();
            Object entryIndex = EntryIndex.DEFAULT;
            NativeAdHolder nativeAdHolder = new NativeAdHolder(config, dependencies);

            EntryIndex entry = new EntryIndex(0);
            entry.container = container;
            entry.loader = loader;
            entry.store = stateSource;
            entry.payload = nativeAdHolder;
            entry.owner = new ViewOwner();

            return new FeedItemHolder(container, entry);
        }

        // Any view type other than 0 becomes the progress bar row.
        View view = LayoutInflater
            .from(context)
            .inflate(R$layout.monetization_ads_feed_progressbar, parent, false);

        return new ViewWrapperHolder(view);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        ViewAttachListener listener = attachListener;
        if (listener != null) {
            recyclerView.removeOnAttachStateChangeListener(listener);
        }
        ImpressionTracker tracker = impressionTrackers;
        tracker.visibleViews.clear();
        tracker.handler.removeCallbacksAndMessages(null);
        tracker.running = false;
        // Cancelling stops the running StartObservingJob; clearing started lets the next attach
        // rebuild the scope and start again.
        ComposableCache.cancel(scope, null);
        started = false;
    }

    public void onViewAttachedToWindow(ViewHolder holder) {
        int position = holder.getPosition();
        // Only feed-item views are tracked, keyed by item view with the position at attach time.
        if (holder instanceof FeedItemHolder) {
            View itemView = holder.itemView;
            impressionTrackers.visibleViews.put(itemView, position);
        }
    }

    public void onViewDetachedFromWindow(ViewHolder holder) {
        ImpressionTracker tracker = impressionTrackers;
        View itemView = holder.itemView;
        tracker.visibleViews.remove(itemView);
    }

    public void onViewRecycled(ViewHolder holder) {
        // The map entry goes first, then feed-item holders get the same panel release as
        // unbindHolder.
        boundViewHolders.remove(holder);
        FeedItemHolder feedItemHolder = (holder instanceof FeedItemHolder) ? (FeedItemHolder) holder : null;

        if (feedItemHolder != null) {
            MultiWrapper wrapper = (MultiWrapper) feedItemHolder.entry.viewBinder;
            DesignViewBinder binder = (DesignViewBinder) ((DataSourceHolder3) ((wrapper != null) ? wrapper : null).target).binder;

            NativeAdHelper lazyState = binder.lazyState;
            KProperty property = DesignViewBinder.PROPERTY_DELEGATES[0];

            ViewGroup panelView = (ViewGroup) ((WeakReference) lazyState.delegate).get();
            if (panelView != null) {
                HashUtil.release(panelView);
            }

            ResourceHolder3 panel = binder.panel;
            if (panel != null) {
                panel.unbind();
            }
        }
    }

    public final void startObserving() {
        // Returns at once while already started, until a teardown clears the flag.
        if (started) return;

        started = true;
        // After a detach the old scope is cancelled, so a new one is built before anything is
        // launched into it.
        if (!kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                ((DefaultAdRequestOptions) dependencies).getConnection()
            );
        }
        ImpressionTracker tracker = impressionTrackers;
        Holder2 callback = new Holder2(this, (byte) 14);
        // running is set before scheduling so the tracking task is queued once until a teardown
        // clears it.
        if (!tracker.running) {
            tracker.running = true;
            TrackingRunnable task = new TrackingRunnable((byte) 23, tracker, callback, false);
            tracker.scheduler.schedule(task);
        }

        // Launched on every real start into the current scope, so the next teardown cancels it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartObservingJob(this, null));
    }

    /**
     * Requests the next page only when the state is not loading and index equals the pending
     * counter, then advances the counter so that index cannot trigger again. With pending at 20,
     * binding index 20 while idle moves it to 21 and launches LoadFeedJob; index 19 does nothing.
     */
    public static final void loadIfNeeded(NativeAdFeedAdapter adapter, int index) {
        FeedViewModel viewModel = adapter.viewModel;
        kotlinx.coroutines.flow.StateFlow stateFlow = viewModel.stateFlow;
        AtomicInteger pending = viewModel.pending;

        boolean isLoading = ((FeedState) stateFlow.getValue()).state instanceof LoadingState;
        if (!isLoading && index == pending.get()) {
            pending.getAndIncrement();
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFeedJob(viewModel, null, (byte) 0));
        }
    }

    /**
     * Builds the ad panel for the feed item at index; other holder and item combinations, such as
     * the progress row, get no binding.
     */
    public final void bindItem(ViewHolder viewHolder, int index) {

        ListItem listItem = getCurrentList().get(index);

        if (viewHolder instanceof FeedItemHolder && listItem instanceof FeedItem) {
            FeedItemHolder feedItemHolder = (FeedItemHolder) viewHolder;
            FeedItem feedItem = (FeedItem) listItem;

            EntryIndex entry = feedItemHolder.entry;
            Context context = feedItemHolder.rootView.getContext();

            PreloadRequest adResponse = feedItem.adResponse;
            AdEventListener sliderAd = feedItem.sliderAd;
            ArrayList loadedDesigns = feedItem.preloadedDivKitDesigns;

            ViewGroup panelContainer = (ViewGroup) entry.container;
            AdLoader loader = (AdLoader) entry.loader;
            ViewOwner ownerBinder = (ViewOwner) entry.owner;
            StateSource stateSource = (StateSource) entry.store;

            NativeAdHolder nativeAdHolder = (NativeAdHolder) entry.payload;

            AdController3 dependencies = (AdController3) nativeAdHolder.delegate;

            AdController divKitInitializer = null;

            // Without startup params, or with them disabled, no design controller or divkit region
            // is built.
            StartupParams startupParams = ListCache.getInstance().getStartupParams(context);
            if (startupParams != null && !startupParams.disabled) {
                // First preloaded design of type "ad", if any
                Dependencies designDeps = null;
                int size = loadedDesigns.size();
                // Only the first preloaded design whose descriptor type is "ad" is used.
                for (int i = 0; i < size; i++) {
                    Dependencies candidate = (Dependencies) loadedDesigns.get(i);
                    if (candidate.descriptor.type.equals("ad")) {
                        designDeps = candidate;
                        break;
                    }
                }

                if (designDeps != null) {
                    AdConfig adConfig = (AdConfig) dependencies.primary;
                    AdRequestOptions dependencies1 = (AdRequestOptions) dependencies.secondary;
                    AdEventCollector adEventCollector = new AdEventCollector();
                    AppSetIdCallback observer = new AppSetIdCallback();

                    divKitInitializer = new AdController(
                        designDeps,
                        adConfig,
                        dependencies1,
                        adEventCollector,
                        observer
                    );
                }
            }

            AdController divKitInitializer2 = divKitInitializer;

            LayoutItem divkitRegion = null;

            if (divKitInitializer2 != null) {
                Dependencies deps = (Dependencies) divKitInitializer2.primary;
                Repository repository = deps.repository;
                PreloadCallback requestLogger = deps.logger;

                TrackingHandler trackingHandler = new TrackingHandler((byte) 17);
                Bundle2 eventTracker = new Bundle2();

                Connection connection = ((DefaultAdRequestOptions) divKitInitializer2.tertiary).getConnection();
                Object entryIndex = EntryIndex.DEFAULT;
                NativeAdViewBinder2 adViewBinder = new NativeAdViewBinder2();

                // Only the slider ad's blocks of type BLOCK go into the block set.
                BlockSet blockSet = new BlockSet(
                    (Set) AdBlocks.filter(sliderAd, AdBlockType.BLOCK)
                );

                // Ties the design to the slider ad, the holder's loader, the design's repository
                // and connection, a fresh view binder and the block set.
                EntryIndex defaultIndex = new EntryIndex(0);
                defaultIndex.container = sliderAd;
                defaultIndex.loader = loader;
                defaultIndex.store = repository;
                defaultIndex.payload = connection;
                defaultIndex.viewBinder = adViewBinder;
                defaultIndex.owner = blockSet;

                AdConfig adConfig = (AdConfig) divKitInitializer2.secondary;
                AdRequestOptions requestOptions = (AdRequestOptions) divKitInitializer2.tertiary;
                DesignRenderer renderer = new DesignRenderer(
                    context,
                    adConfig,
                    requestOptions,
                    adResponse,
                    trackingHandler,
                    eventTracker,
                    requestLogger
                );
                AdController designController = new AdController(deps, renderer, connection, (byte) 18);

                NativeAdHolder nativeAdHolder1 = new NativeAdHolder(
                    sliderAd.listener,
                    stateSource
                );

                // These three go together into the region's ResourceHolder3, which is later
                // attached to the inflated view.
                AdViewComponent[] components = {designController, defaultIndex, nativeAdHolder1};

                divkitRegion = new LayoutItem(
                    R$layout.monetization_ads_internal_divkit,
                    new ResourceHolder3(components),
                    new ImpressionListener(adResponse)
                );
            }

            DataSourceHolder3 adHolder = new DataSourceHolder3(
                context,
                panelContainer,
                ListesKt.listOf(divkitRegion),
                ownerBinder
            );

            // Stored on the holder entry so unbindHolder and onViewRecycled can find the binder
            // again.
            feedItemHolder.entry.viewBinder = new MultiWrapper(adHolder);

            ItemSequence panel = (ItemSequence) adHolder.items;
            ViewGroup container = (ViewGroup) adHolder.container;
            Iterator iterator = panel.entries.iterator();
            LayoutItem layoutItem = null;
            // The first entry whose request type is "divkit" is inflated; with none, the container
            // is left as it was.
            while (iterator.hasNext()) {
                LayoutItem item = (LayoutItem) iterator.next();
                if ("divkit".equals(item.impressionListener.request.type)) {
                    layoutItem = item;
                    break;
                }
            }

            if (layoutItem != null) {
                ViewGroup inflatedView = (ViewGroup) ViewHelper.inflateView(
                    container.getContext(),
                    ExtendedNativeAdView.class,
                    layoutItem.layoutId,
                    container
                );

                if (inflatedView != null) {
                    DesignViewBinder designViewBinder = (DesignViewBinder) adHolder.binder;
                    NativeAdHelper lazyState = designViewBinder.lazyState;
                    KProperty prop = DesignViewBinder.PROPERTY_DELEGATES[0];

                    // Held weakly so the binder does not keep the view alive; both release paths
                    // read it back through this reference.
                    lazyState.delegate = new WeakReference<>(inflatedView);

                    container.setVisibility(View.VISIBLE);
                    // Drops any views left in the container from an earlier bind of this holder.
                    container.removeAllViews();

                    Context viewContext = container.getContext();
                    ViewOwner viewOwner = designViewBinder.owner;

                    int flags = Flags.DEFAULT;

                    if (container.indexOfChild(inflatedView) == -1) {
                        // Wrap-content in both dimensions and centred in the parent.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                        params.addRule(13);
                        container.setVisibility(View.VISIBLE);
                        inflatedView.setVisibility(View.VISIBLE);
                        container.addView(inflatedView, params);

                        ViewListener listener = ListenerHolder.instance;
                        inflatedView.getViewTreeObserver().addOnPreDrawListener(
                            new PreDrawListenerWrapper(inflatedView, viewOwner)
                        );
                    }

                    // Kept on the binder so recycling unbinds exactly these resources.
                    designViewBinder.panel = layoutItem.resources;
                    layoutItem.resources.attach(inflatedView);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }
}
