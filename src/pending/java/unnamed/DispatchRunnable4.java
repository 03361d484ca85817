/*
 * One Runnable type carries many unrelated posted tasks. A byte code fixed at construction picks a
 * branch in run, and the untyped payload and target fields are that branch's arguments, cast to
 * the types it expects. The branches cover sample batching, scroll and menu updates, list diff
 * commits, audio listener fan-out, copying database records, error and task-queue results, work
 * scheduling, variable-change notices, a web script load and API connection results. Branches 24
 * and 26 poll a view every 300 ms by posting a new instance with the same code through a Handler.
 * Codes 8, 11 and 23 throw, and any code with no case of its own goes to the connection-result
 * branch.
 */
package unnamed;

import com.google.android.gms.common.internal.IAccountAccessor;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import ru.yandex.speechkit.internal.SKLog;
import ru.yandex.translate.ui.widgets.DictView;
import ru.yandex.translate.ui.widgets.ScrollableTrTextView;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch in run. payload and target must hold the types that branch casts to, or
     * run throws ClassCastException.
     */
    public final byte type;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is (target, payload, type); the polling branches 24 and 26 use this form to
     * repost themselves.
     */
    public DispatchRunnable4(Object target, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable4(Object owner, Object payload, Object target, byte type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public DispatchRunnable4(byte type, Object payload, Object target, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Sets up code 0: target is the sample source, and payload is a scratch list that each run
     * fills and empties.
     */
    public DispatchRunnable4(SampleSource source) {
        type = 0;
        this.target = source;
        payload = new ArrayList<>();
    }

    // Reports the rendering start once the ad view is visible; otherwise checks again after a delay.
    private final void checkRenderingStart() {
        // Once the tracker is closed, any run already queued does nothing and posts no retry, so
        // polling stops.
        if (!((TaggedHolder2) this.target).closed) {
            PairBundle holder = (PairBundle) this.payload;
            // The view holder sits in a Ref whose element can still be unset. A null holder skips
            // the check and goes to the retry at the end.
            MultiHolder viewHolder = (MultiHolder) ((MultiHolder) ((ObjectRef) holder.first).element).second;
            if (viewHolder != null) {
                View view = ((ViewProvider) viewHolder.fourth).getView();
                // The view must exist and measure at least 1 in visiblePercent; a missing view or
                // a lower reading leads to a retry.
                if (view != null && ViewVisibility.INSTANCE.measure(view).visiblePercent >= 1) {
                    AdController controller = (AdController) holder.second;
                    StartupParams startupParams = ((ParamsStore) controller.tertiary).load((Context) controller.primary);
                    // The report goes ahead unless all of these hold: startup params exist, they
                    // are allowed, and the controller's current result is an ErrorResult. For
                    // example, null params report at once, while allowed params with an
                    // ErrorResult fall through to the retry.
                    if (startupParams == null || !startupParams.allowed
                            || !(((MultiHolder) controller.secondary).currentResult(false) instanceof ErrorResult)) {
                        TaggedHolder2 tracker = (TaggedHolder2) this.target;
                        // closed is set before any reporting, so this pass is the only one that
                        // reports; a retry already posted will see the flag and stop.
                        tracker.closed = true;
                        CacheEntry entry = (CacheEntry) tracker.target;
                        ResourceHolder3 timing = (ResourceHolder3) entry.timing;
                        if (timing != null) {
                            // Stores the render time as elapsedRealtime milliseconds, a clock that
                            // keeps counting during deep sleep.
                            timing.value = SystemClock.elapsedRealtime();
                        }
                        MultiHolder ids = (MultiHolder) entry.ids;
                        ArrayList pending = (ArrayList) ids.third;
                        int size = pending.size();
                        int i = 0;
                        // Registers each pending URL with the liveness monitor, passing the fixed
                        // argument 8 each time.
                        while (i < size) {
                            Object o = pending.get(i);
                            i++;
                            String url = (String) o;
                            LivenessMonitor.register((LivenessMonitor) ids.fourth, url, 8);
                        }
                        RenderReporter reporter = (RenderReporter) ids.second;
                        EventParamsBuilder builder = (EventParamsBuilder) reporter.paramsBuilder;
                        AdInfo adInfo = (AdInfo) reporter.adInfo;
                        PairBundle params = builder.build((AdRequest) reporter.request, adInfo);
                        // putValue takes the value first and the key second, as the "size_type",
                        // "width" and "height" calls below show.
                        params.putValue(AdapterInfo.VALUE, "adapter");
                        PairHolder assetsReport = (PairHolder) reporter.assetsReport;
                        if (assetsReport != null) {
                            Map baseValues = (Map) ((BaseParamsProvider) assetsReport.first).get().values;
                            AssetsCollector collector = (AssetsCollector) assetsReport.second;
                            HashMap rendered = new HashMap<>();
                            // An asset gets an entry only when the collector's view holder exists
                            // and the asset is found and visible. The entry holds width and height
                            // when a size is known, and value_type when a nonzero type is derived.
                            for (Asset asset : (List<Asset>) collector.assets) {
                                String name = asset.name;
                                MultiHolder assetViews = (MultiHolder) collector.viewHolder;
                                if (assetViews != null) {
                                    RenderedAsset renderedAsset = assetViews.findAsset(asset);
                                    if (renderedAsset != null && renderedAsset.isVisible()) {
                                        HashMap assetInfo = new HashMap<>();
                                        AssetSize assetSize = renderedAsset.getSize();
                                        if (assetSize != null) {
                                            assetInfo.put("width", Values.wrap(assetSize.width));
                                            assetInfo.put("height", Values.wrap(assetSize.height));
                                        }
                                        ValueAsset valueAsset;
                                        if (renderedAsset instanceof ValueAsset) {
                                            valueAsset = (ValueAsset) renderedAsset;
                                        } else {
                                            valueAsset = null;
                                        }
                                        if (valueAsset != null) {
                                            ValueDescriptor descriptor = valueAsset.descriptor;
                                            int valueType;
                                            // A nonzero descriptor code wins. Otherwise the type
                                            // is 4 when the asset has a value, and 0 when it does
                                            // not, which leaves value_type out. For example, no
                                            // descriptor and a non-null value gives 4.
                                            if (descriptor == null || (valueType = descriptor.typeCode()) == 0) {
                                                if (valueAsset.value != null) {
                                                    valueType = 4;
                                                } else {
                                                    valueType = 0;
                                                }
                                            }
                                            if (valueType != 0) {
                                                assetInfo.put("value_type", EnumNames.valueTypeName(valueType));
                                            }
                                        }
                                        rendered.put(name, assetInfo);
                                    }
                                }
                            }
                            MultiHolder rootHolder = (MultiHolder) collector.viewHolder;
                            View superview;
                            if (rootHolder != null) {
                                superview = ((ViewProvider) rootHolder.fourth).getView();
                            } else {
                                superview = null;
                            }
                            // The "superview" entry holds the root view's width and height, and is
                            // added only when the built map is not empty, that is, when the root
                            // view was found.
                            MutableMapBuilder sizeBuilder = new MutableMapBuilder();
                            if (superview != null) {
                                sizeBuilder.put("width", Values.wrap(superview.getWidth()));
                                sizeBuilder.put("height", Values.wrap(superview.getHeight()));
                            }
                            MutableMapBuilder superviewSize = sizeBuilder.build();
                            if (!superviewSize.isEmpty()) {
                                rendered.put("superview", superviewSize);
                            }
                            // Nests the rendered map as assets → rendered alongside the base
                            // values, then copies the merged entries into the event parameters.
                            LinkedHashMap merged = MapUtils.merge(baseValues,
                                    Collections.singletonMap("assets", Collections.singletonMap("rendered", rendered)));
                            ((Map) params.first).putAll(merged);
                        }
                        AdSize adSize = (AdSize) ((AdRequest) reporter.request).config.size;
                        if (adSize != null) {
                            params.putValue(EnumNames.sizeTypeName(adSize.sizeType), "size_type");
                            params.putValue(adSize.width, "width");
                            params.putValue(adSize.height, "height");
                        }
                        StartupParams adParams = (StartupParams) reporter.params;
                        if (adParams != null) {
                            params.putValue(adParams.bannerSizeCalculationType, "banner_size_calculation_type");
                        }
                        // Ordinal 0 sends the DSP event and then the regular rendering-start
                        // event, 1 sends only the DSP one, and 2 sends only the regular one. Any
                        // other ordinal calls Branches.unreachable and returns before the events,
                        // the recent ids and onRendered, with closed already set.
                        int mode = EnumUtils.ordinal(reporter.renderMode);
                        List events;
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 2) {
                                    Branches.unreachable();
                                    return;
                                }
                                events = Collections.singletonList(RenderEvent.RENDERING_START);
                            } else {
                                events = Collections.singletonList(RenderEvent.DSP_RENDERING_START);
                            }
                        } else {
                            events = ListUtils.listOf(new RenderEvent[]{RenderEvent.DSP_RENDERING_START, RenderEvent.RENDERING_START});
                        }
                        for (RenderEvent event : (List<RenderEvent>) events) {
                            Map values = (Map) params.first;
                            EventMeta meta = (EventMeta) params.second;
                            String eventName = event.eventName;
                            // Each event gets its own shallow copy of the parameter map, so a
                            // later change to params does not alter an event already sent.
                            LinkedHashMap copy = new LinkedHashMap<>(values);
                            AdEvent adEvent = new AdEvent(eventName, copy, meta);
                            ((EventSink) reporter.eventSink).send(adEvent);
                        }
                        PairHolder recent = (PairHolder) entry.holder;
                        String adUnitId = ((AdUnit) recent.first).id;
                        // A null or empty ad unit id is skipped. Otherwise the id is removed and
                        // added again under the shared lock, so it is stored once and put back as
                        // the newest entry.
                        if (adUnitId != null && adUnitId.length() != 0) {
                            RecentIds recentIds = (RecentIds) recent.second;
                            synchronized (RecentIds.LOCK) {
                                recentIds.ids.remove(adUnitId);
                                recentIds.ids.add(adUnitId);
                            }
                        }
                        ((RenderCallback) entry.source).onRendered();
                        return;
                    }
                }
            }
            // The retry path: the view holder or view is missing, visibility is below 1, or the
            // error-result case holds. A new code-24 instance with the same tracker and bundle is
            // posted on the tracker's handler 300 ms later.
            TaggedHolder2 tracker = (TaggedHolder2) this.target;
            PairBundle bundle = (PairBundle) this.payload;
            DispatchRunnable4 retry = new DispatchRunnable4(tracker, bundle, (byte) 24);
            ((Handler) tracker.holder).postDelayed(retry, 300L);
        }
    }

    @Override
    public final void run() {
        byte type = this.type;
        ViewHost descriptionView = null;
        // i is the loop counter for the loops in branches 0 and 5, and descriptionView is used
        // only by branch 26.
        int i = 0;
        switch (type) {
            case 0:
                ((ArrayList) this.payload).clear();
                // The buffer is cleared first, so nothing left from an earlier run is processed
                // again; it is then filled with just the source's latest sample.
                try {
                    ((ArrayList) this.payload).addAll(Collections.singletonList(((SampleSource) this.target).latest));
                    long threshold;
                    // startNanos is read under the source's lock, so the threshold uses a
                    // consistent start value.
                    synchronized (((SampleSource) this.target).lock) {
                        // The elapsed difference is scaled. For example, now 10000 and start 4000
                        // give 6000 × 1.5 = 9000.
                        threshold = (long) ((System.nanoTime() - ((SampleSource) this.target).startNanos) * 1.5);
                    }
                    // Every buffered sample is processed against the same threshold. Any exception
                    // in this block is swallowed, and the buffer is cleared again afterwards.
                    ArrayList samples = (ArrayList) this.payload;
                    int size = samples.size();
                    while (i < size) {
                        Object o = samples.get(i);
                        i++;
                        Sample sample = (Sample) o;
                        ((SampleSource) this.target).process(sample, threshold);
                    }
                } catch (Exception e) {}
                ((ArrayList) this.payload).clear();
                return;
            case 1:
                {
                    // The menu listener hears first. The scroll state is taken on only while the
                    // host view has a window token. An ended state is stored as it is, an
                    // unfinished one with a target is started and then stored, and one with no
                    // target is left unused.
                    ScrollState popup = (ScrollState) this.payload;
                    ScrollHost host = (ScrollHost) this.target;
                    MenuState menu = host.menu;
                    if (menu != null) {
                        MenuListener listener = menu.listener;
                        if (listener != null) {
                            listener.onMenuChanged(menu);
                        }
                    }
                    View hostView = (View) host.view;
                    if (hostView != null && hostView.getWindowToken() != null) {
                        if (!popup.isEnded()) {
                            if (popup.target != null) {
                                popup.start(0, 0, false, false);
                                host.scrollState = popup;
                            }
                        } else {
                            host.scrollState = popup;
                        }
                    }
                    // pendingRunnable is cleared in every path, so the host can post a new
                    // runnable.
                    host.pendingRunnable = null;
                    return;
                }
            case 2:
                {
                    PendingCommit commit = (PendingCommit) this.target;
                    ListDiffer differ = commit.differ;
                    // The result applies only if its generation is still the differ's latest; a
                    // newer submission makes this older result a no-op.
                    if (differ.maxGeneration == commit.generation) {
                        List newList = commit.newList;
                        DiffOutcome diff = (DiffOutcome) this.payload;
                        Runnable commitCallback = commit.commitCallback;
                        // The old read-only list is kept before the swap, so the change
                        // notification below receives both the previous and the new list.
                        List previousList = differ.readOnlyList;
                        differ.currentList = newList;
                        differ.readOnlyList = Collections.unmodifiableList(newList);
                        // The diff reaches the update callback after both list fields point to the
                        // new list, and list listeners are told after that, along with the commit
                        // callback.
                        diff.dispatchTo(differ.updateCallback);
                        differ.notifyListChanged(previousList, commitCallback);
                    }
                    return;
                }
            case 3:
                {
                    // Subscribes a listener once. A repeat subscription only logs an error, while
                    // a new listener gets the current state at once through dispatchState.
                    BaseAudioSource source = (BaseAudioSource) this.target;
                    SpeechAudioSourceListener listener = (SpeechAudioSourceListener) this.payload;
                    SKLog.logMethod();
                    SKLog.logMethod();
                    ArrayList listeners = source.listeners;
                    if (listeners.contains(listener)) {
                        SKLog.e("Trying to subscribe already subscribed listener");
                    } else {
                        listeners.add(listener);
                        source.dispatchState(listener);
                    }
                    // Starts the recording thread when there is at least one listener and no
                    // thread is stored yet.
                    if (!listeners.isEmpty() && source.recordThread == null) {
                        SKLog.logMethod();
                        if (source.recordThread != null) {
                            SKLog.d("audioRecordThread is already running");
                        } else {
                            (source.recordThread = new AudioRecordThread(source)).start();
                        }
                    }
                    return;
                }
            case 4:
                ((BaseAudioSource) this.target).requestStop((CountDownLatch) this.payload);
                return;
            case 5:
                {
                    // Sends one audio buffer to each subscribed listener in order. The size is
                    // read once before the loop, and an exception from one listener is logged by
                    // its message without stopping delivery to the rest.
                    BaseAudioSource source = ((AudioRecordThread) this.target).listener;
                    ArrayList listeners = source.listeners;
                    int size = listeners.size();
                    while (i < size) {
                        Object o = listeners.get(i);
                        i++;
                        SpeechAudioSourceListener listener = (SpeechAudioSourceListener) o;
                        try {
                            listener.onAudioSourceData(source, (ByteBuffer) this.payload);
                        } catch (Exception e) {
                            SKLog.e(e.getMessage());
                        }
                    }
                    return;
                }
            case 6:
                {
                    MultiWrapper wrapper = (MultiWrapper) this.payload;
                    Typeface typeface = (Typeface) this.target;
                    // The typeface is applied only if the wrapped view is present.
                    LocaleEntryFactory view = (LocaleEntryFactory) wrapper.target;
                    if (view != null) {
                        view.setTypeface(typeface);
                    }
                    return;
                }
            case 7:
                {
                    // Inserts the new collection row, then copies every record of the source
                    // collection into it with one INSERT … SELECT.
                    String[] args = new String[4];
                    DatabaseManager manager = (DatabaseManager) this.target;
                    CollectionEntity collection = (CollectionEntity) this.payload;
                    long sourceId = collection.source;
                    long insert = manager.dbHelper.getWritableDatabase().insert("collections", null, DatabaseManager.toContentValues(collection));
                    SQLiteDatabase writableDatabase = manager.dbHelper.getWritableDatabase();
                    // The four arguments bind in order to the placeholders: status "1",
                    // collection_id set to the new row id, modification_timestamp set to now, and
                    // the WHERE filter on the source collection id. For example, source 5 and new
                    // row 12 duplicate the records of collection 5 under collection 12, each
                    // keeping its own creation_timestamp.
                    args[0] = String.valueOf(1);
                    args[1] = String.valueOf(insert);
                    args[2] = String.valueOf(DatabaseManager.currentTimestamp());
                    args[3] = String.valueOf(sourceId);
                    writableDatabase.execSQL("INSERT INTO collection_records (text, score, status, source_lang, target_lang, translation, transcription, partOfSpeech, collection_id, creation_timestamp, modification_timestamp) SELECT text, score, ?, source_lang, target_lang, translation, transcription, partOfSpeech, ?,creation_timestamp, ? FROM collection_records WHERE collection_id = ?",
                            args);
                    return;
                }
            case 9:
                {
                    WidthTracker tracker = (WidthTracker) this.payload;
                    OrientedLayout layout = tracker.view;
                    int width;
                    // Orientation 0 measures the width and any other value measures the height, so
                    // the reported length is the layout's main-axis size.
                    if (layout.getOrientation() == 0) {
                        width = layout.getWidth();
                    } else {
                        width = layout.getHeight();
                    }
                    ((IntCallback) this.target).invoke(width);
                    // lastWidth is updated only after the callback returns.
                    tracker.lastWidth = width;
                    return;
                }
            case 10:
                {
                    ErrorTracker tracker = (ErrorTracker) this.payload;
                    ErrorState state = tracker.state;
                    Throwable error = (Throwable) this.target;
                    // A null throwable becomes an UnknownError with "No stack provided", so no
                    // null enters the error list. Each run counts one pending item as done before
                    // notifyDone.
                    Throwable e = error == null ? new UnknownError("No stack provided") : error;
                    state.errors.add(e);
                    state.pendingCount--;
                    tracker.notifyDone();
                    return;
                }
            case 12:
                ((ListHolder) this.target).items.clear();
                return;
            // Passes the throwable in target to the error handler's delegate.
            case 13:
                ((ErrorHandler) this.payload).delegate.reportError((Throwable) this.target);
                return;
            case 14:
                {
                    // Cancelled: the queue's cancel slot is cleared and the queue drained, but
                    // only if this task holds that slot. Not cancelled and no longer active: the
                    // same cancel-slot check runs. Active and not paused: the active slot is
                    // cleared and the result is delivered. Active but paused: nothing is delivered
                    // and the task stays active. In every path the task's state ends as 3.
                    DelayedTask task = (DelayedTask) this.target;
                    Object result = this.payload;
                    boolean cancelled = task.cancelled.get();
                    TaskQueue queue = task.queue;
                    if (cancelled) {
                        if (queue.cancelTask == task) {
                            SystemClock.uptimeMillis();
                            queue.cancelTask = null;
                            queue.drain();
                        }
                    } else if (queue.activeTask != task) {
                        if (queue.cancelTask == task) {
                            SystemClock.uptimeMillis();
                            queue.cancelTask = null;
                            queue.drain();
                        }
                    } else if (!queue.paused) {
                        SystemClock.uptimeMillis();
                        queue.activeTask = null;
                        ResultListener listener = queue.listener;
                        if (listener != null) {
                            // On the main thread the result is delivered at once; from any other
                            // thread it goes through deliverLater.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                listener.deliverNow(result);
                            } else {
                                listener.deliverLater(result);
                            }
                        }
                    }
                    task.state = 3;
                    return;
                }
            case 17:
                ((CallbackDispatcher) this.payload).accept(this.target);
                return;
            case 18:
                ((PendingContinuation) this.target).resume((ResumeValue) this.payload);
                return;
            case 19:
                {
                    View child = (View) this.payload;
                    int left = child.getLeft();
                    CenteringScrollView scrollView = (CenteringScrollView) this.target;
                    // Centres the child in the viewport: x = left − (viewport width − child width)
                    // / 2. For example, left 500, viewport 300 and child 100 give 500 − 100 = 400,
                    // so the child fills 500–600 of the visible span 400–700. The integer division
                    // truncates.
                    scrollView.smoothScrollTo(left - (scrollView.getWidth() - child.getWidth()) / 2, 0);
                    scrollView.pendingScroll = null;
                    return;
                }
            case 20:
                {
                    // The work spec is looked up under the processor's lock, and a missing entry
                    // gives null.
                    WorkProcessor processor = ((WorkScheduler) this.target).runtime.processor;
                    String workId = (String) this.payload;
                    Object lock;
                    lock = processor.lock;
                    WorkDescriptor spec;
                    synchronized (lock) {
                        WorkEntry entry = processor.getWork(workId);
                        if (entry != null) {
                            spec = entry.spec;
                        } else {
                            spec = null;
                        }
                    }
                    // Only a spec whose constraints differ from NONE is tracked.
                    if (spec != null && !Intrinsics.areEqual(WorkConstraints.NONE, spec.constraints)) {
                        Object schedulerLock;
                        schedulerLock = ((WorkScheduler) this.target).lock;
                        // Under the scheduler's lock, the spec is stored by its id, a coroutine is
                        // launched on the task dispatcher's scope, and its Job is stored under the
                        // same id. Doing all three under one lock keeps the spec and Job entries
                        // in step for other code that holds this lock.
                        synchronized (schedulerLock) {
                            ((WorkScheduler) this.target).trackedSpecs.put(WorkIds.idOf(spec), spec);
                            WorkScheduler scheduler = (WorkScheduler) this.target;
                            ConstraintTracker constraintTracker = scheduler.constraintTracker;
                            TaskDispatcher dispatcher = scheduler.taskExecutor.dispatcher;
                            int retryAttempts = WorkDefaults.retryAttempts;
                            kotlinx.coroutines.Job job = BuildersKt.launch(Coroutines.scopeOf(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask2(constraintTracker, spec, scheduler, null, (byte) 10));
                            ((WorkScheduler) this.target).jobs.put(WorkIds.idOf(spec), job);
                        }
                    }
                    return;
                }
            case 21:
                {
                    Variable variable = (Variable) this.target;
                    State state = (State) this.payload;
                    // Listeners for every variable run first, iterating over the copy returned by
                    // CollectionUtils.copyOf. Listeners registered under this variable's name run
                    // after them.
                    for (ChangeListener listener : (List<ChangeListener>) CollectionUtils.copyOf((Iterable) state.listeners.values())) {
                        listener.invoke(variable);
                    }
                    ListenerSet listenerSet = (ListenerSet) state.keyed.get(variable.getName());
                    if (listenerSet != null) {
                        ListenerIterator iterator = new ListenerIterator(listenerSet);
                        while (iterator.hasNext()) {
                            ((ChangeListener) iterator.next()).invoke(variable);
                        }
                    }
                    return;
                }
            case 22:
                {
                    ((ChangeListener) this.payload).invoke((Variable) this.target);
                    return;
                }
            case 24:
                checkRenderingStart();
                return;
            case 25:
                // payload is the WebView and target is the script string passed to it.
                HttpSupport.loadScript((WebView) this.payload, (String) this.target);
                return;
            case 26:
                {
                    // Applies only when the provided view is a FrameLayout. The visibility check
                    // runs on each pass, and a border overlay shows one colour on failure and
                    // another on success. Polling continues only while the view stays a
                    // FrameLayout.
                    MultiHolder checker = (MultiHolder) this.target;
                    MultiHolder viewHolder = (MultiHolder) this.payload;
                    View view = ((ViewProvider) viewHolder.fourth).getView();
                    if (view instanceof FrameLayout) {
                        ViewResolver resolver = (ViewResolver) checker.second;
                        FrameLayout layout = (FrameLayout) view;
                        Context context = layout.getContext();
                        VisibilityResult result = ((MultiHolder) resolver.checker).checkVisibility(resolver.descriptor, context, false);
                        HandlerTask task = (HandlerTask) checker.third;
                        boolean failed = result instanceof VisibilityError;
                        AdController controller = (AdController) task.controller;
                        WeakHashMap borders = (WeakHashMap) controller.secondary;
                        WeakHashMap descriptions = (WeakHashMap) controller.tertiary;
                        // Overlays are cached per layout as weak references in weak-keyed maps. A
                        // cleared reference or a missing entry builds a new overlay and adds it to
                        // the layout.
                        Reference reference = (WeakReference) borders.get(layout);
                        BorderFrameLayout border;
                        if (reference != null) {
                            border = (BorderFrameLayout) reference.get();
                        } else {
                            border = null;
                        }
                        if (border == null) {
                            border = new BorderFrameLayout(layout.getContext(), (DensityUtils2) controller.primary, new LambdaAction((byte) 29));
                            borders.put(layout, new WeakReference<>(border));
                            layout.addView(border);
                        }
                        border.setColor(failed ? -65536 : -16711936);
                        if (failed) {
                            Reference descriptionRef = (WeakReference) descriptions.get(layout);
                            if (descriptionRef != null) {
                                descriptionView = (ViewHost) descriptionRef.get();
                            }
                            if (descriptionView == null) {
                                descriptionView = new ViewHost(layout.getContext(), new DensityUtils2());
                                descriptions.put(layout, new WeakReference<>(descriptionView));
                                layout.addView(descriptionView);
                            }
                            VisibilityError error = (VisibilityError) result;
                            String text = error.text;
                            VisibilityErrorReason reason = error.reason;
                            // The message format is looked up by the error's reason and filled
                            // with the error text; a reason with no format shows "Visibility
                            // error".
                            String format = (String) ErrorMessages.FORMATS.get(reason);
                            descriptionView.setDescription(format != null ? String.format(format, Arrays.copyOf(new Object[]{text}, 1))
                                    : "Visibility error");
                        } else {
                            // On success, any description overlay left from an earlier failure is
                            // removed from both the map and the layout.
                            Reference descriptionRef = (WeakReference) descriptions.get(layout);
                            if (descriptionRef != null) {
                                descriptionView = (ViewHost) descriptionRef.get();
                            }
                            if (descriptionView != null) {
                                descriptions.remove(layout);
                                layout.removeView(descriptionView);
                            }
                        }
                        // Queues the next check 300 ms later on the checker's handler, with the
                        // same checker and view holder.
                        DispatchRunnable4 next = new DispatchRunnable4(checker, viewHolder, (byte) 26);
                        ((Handler) checker.fourth).postDelayed(next, 300L);
                    }
                    return;
                }
            // These codes are rejected with an IllegalStateException that names the code.
            case 8: case 11: case 23:
                throw new IllegalStateException("DispatchRunnable4 kind " + type + " waits in DispatchRunnable4Rest");
            default:
                {
                    // Handles a connection result for a bound API client. If no handler is
                    // registered for the binding's API key, nothing happens. A failed outcome is
                    // forwarded to the handler unchanged.
                    ConnectionOutcome outcome = (ConnectionOutcome) this.payload;
                    ServiceBinding binding = (ServiceBinding) this.target;
                    ApiManager manager = binding.manager;
                    ApiClient client = binding.client;
                    ClientHandler handler = (ClientHandler) manager.clients.get(binding.apiKey);
                    if (handler != null) {
                        if (outcome.isSuccess()) {
                            binding.serviceBound = true;
                            if (!client.requiresSignIn()) {
                                try {
                                    // If the client does not require sign-in, the remote service
                                    // is requested at once. A SecurityException disconnects the
                                    // client and reports a new failure outcome with code 10 to the
                                    // handler.
                                    client.getRemoteService(null, client.requiresSignIn() ? client.scopes : Collections.EMPTY_SET);
                                } catch (SecurityException e) {
                                    client.disconnect("Failed to get service from broker.");
                                    handler.onConnectionFailed(new ConnectionOutcome(10, null, null), null);
                                }
                            } else if (binding.serviceBound) {
                                IAccountAccessor accessor = binding.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, binding.scopes);
                                }
                            }
                        } else {
                            handler.onConnectionFailed(outcome, null);
                        }
                    }
                    return;
                }
        }
    }
}
