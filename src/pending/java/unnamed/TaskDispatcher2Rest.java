/*
 * Runs one deferred action chosen by the byte kind set at construction, reading its inputs by
 * casting the untyped fields first, second and third. Kinds 7, 11, 12 and 16 pass the three values
 * straight to static helpers, and kind 4 ends a view transition and then completes an operation.
 * Kinds 9 and 20 load a media period queue into a tracker and refresh it from the player's
 * timeline. Kind 19 stores a view size snapshot as JSON in shared preferences and reports the same
 * sizes as an event, and any other kind queues a callback on a service connector and may start a
 * connection. Anything thrown escapes run unwrapped.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import io.appmetrica.analytics.impl.H8;
import io.appmetrica.analytics.impl.Ok;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import java.util.List;
import java.util.concurrent.ExecutorService;
import android.content.SharedPreferences;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

/**
 * Split off TaskDispatcher2: its kinds 4 (built only by AnimationEndListener2, which nothing builds),
 * 7, 11, 12 and 16 (the analytics SDK's internal calls), 9, 19 (an ad view's size report) and 20 and the default (the ad connector's service connect; kind 6 and every kind above 20), which
 * nothing in the tree builds.
 */
public final class TaskDispatcher2Rest implements Runnable {
    /**
     * Selects the branch in run and never changes after construction, so one instance always
     * performs the same action.
     */
    public final byte kind;
    /**
     * These three hold each kind's inputs untyped; run casts them per kind, so a value of the
     * wrong type fails with ClassCastException only when run is called, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Nothing here checks that the arguments match the kind, so callers must pass the types that
     * kind's branch casts to, in the order first, second, third.
     */
    public TaskDispatcher2Rest(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 7:
                    H8.a((H8) this.first, (Bundle) this.second, (io.appmetrica.analytics.impl.w6) this.third);
                    return;
                case 11:
                    Ok.a((Ok) this.first, (String) this.second, (Throwable) this.third);
                    return;
                case 12:
                    Ok.a((Ok) this.first, (String) this.second, (String) this.third);
                    return;
                case 16:
                    io.appmetrica.analytics.impl.a1.a((io.appmetrica.analytics.impl.a1) this.first,
                            (PluginErrorDetails) this.second, (String) this.third);
                    return;
                case 4: {
                    TransitionHost host = (TransitionHost) this.first;
                    View view = (View) this.second;
                    PendingOperation operation = (ViewTransitionOperation) this.third;
                    // The container's transition for the view ends before the operation completes,
                    // so completion never comes ahead of the view's release from the container.
                    host.container.endViewTransition(view);
                    operation.complete();
                    return;
                }
                case 9: {
                    PlayerEventForwarder forwarder = (PlayerEventForwarder) this.first;
                    QueueSource source = (QueueSource) this.second;
                    MediaPeriodKey readingKey = (MediaPeriodKey) this.third;
                    PlaybackAnalytics analytics = forwarder.analytics;
                    List periods = source.periods();
                    MediaQueueTracker tracker = analytics.queueTracker;
                    PlayerHandle player = analytics.player;
                    // getClass acts as a null check: a null player throws NullPointerException
                    // before the tracker's queue is replaced.
                    player.getClass();
                    tracker.queue = ImmutablePeriodList.copyOf(periods);
                    // With an empty list, only the queue is replaced and playingPeriod and
                    // readingPeriod keep their earlier values; with periods [A, B], playingPeriod
                    // becomes A, the head, and readingPeriod becomes the passed key.
                    if (!periods.isEmpty()) {
                        tracker.playingPeriod = (MediaPeriodKey) periods.get(0);
                        // A null readingKey throws here, after queue and playingPeriod are written
                        // but before readingPeriod is.
                        readingKey.getClass();
                        tracker.readingPeriod = readingKey;
                    }
                    // currentPeriod is derived only while unset, from the player, the new queue,
                    // the playing period and the stored timeline period; a value that is already
                    // set is kept.
                    if ((MediaPeriodKey) tracker.currentPeriod == null) {
                        tracker.currentPeriod = MediaQueueTracker.findCurrent(player, (ImmutablePeriodList) tracker.queue,
                                (MediaPeriodKey) tracker.playingPeriod, (TimelinePeriod) tracker.timelinePeriod);
                    }
                    // The update comes last so that it sees the queue and periods assigned just
                    // above.
                    tracker.update(player.currentTimeline());
                    return;
                }
                // Same steps as kind 9 for the second player type, except for the thread check
                // before the timeline is read.
                case 20: {
                    SecondaryEventForwarder forwarder = (SecondaryEventForwarder) this.first;
                    SecondaryQueueSource source = (SecondaryQueueSource) this.second;
                    SecondaryPeriodKey readingKey = (SecondaryPeriodKey) this.third;
                    SecondaryAnalytics analytics = forwarder.analytics;
                    SecondaryPeriodList periods = source.periods();
                    MediaQueueTracker tracker = analytics.queueTracker;
                    SecondaryPlayer player = analytics.player;
                    player.getClass();
                    tracker.queue = SecondaryImmutablePeriodList.copyOf(periods);
                    if (!periods.isEmpty()) {
                        tracker.playingPeriod = (SecondaryPeriodKey) periods.get(0);
                        readingKey.getClass();
                        tracker.readingPeriod = readingKey;
                    }
                    if ((SecondaryPeriodKey) tracker.currentPeriod == null) {
                        tracker.currentPeriod = MediaQueueTracker.locateCurrent(player, (SecondaryImmutablePeriodList) tracker.queue,
                                (SecondaryPeriodKey) tracker.playingPeriod, (SecondaryTimelinePeriod) tracker.timelinePeriod);
                    }
                    // The thread is checked before the player's state is read directly for its
                    // timeline.
                    player.verifyThread();
                    tracker.refresh(player.state.timeline);
                    return;
                }
                // Every kind without its own case lands here, so a kind paired with other argument
                // types fails on these casts.
                default: {
                    ServiceConnector connector = (ServiceConnector) this.first;
                    Context context = (Context) this.second;
                    ServiceCallback callback = (ServiceCallback) this.third;
                    // Both flags are set under the lock and acted on after it, so submitting the
                    // callback and starting a connection both happen outside
                    // ServiceConnector.LOCK.
                    int runNow = 1;
                    int connectNow = 0;
                    // State 3 leaves runNow at 1, and any other state queues the call instead.
                    // Only state 1 also moves to 2 and sets connectNow, so of two requests
                    // arriving in state 1, only the first starts a connection and the second just
                    // waits in pending.
                    synchronized (ServiceConnector.LOCK) {
                        ExecutorBundle executors = (ExecutorBundle) connector.executors;
                        PendingCall call = new PendingCall(executors, callback);
                        // state 3: already connected, the callback runs at once
                        if (connector.state != 3) {
                            PendingCalls pending = (PendingCalls) connector.pending;
                            synchronized (pending.lock) {
                                // The list has its own lock, nested inside ServiceConnector.LOCK
                                // here.
                                pending.calls.add(call);
                            }
                            if (connector.state == 1) {
                                connector.state = 2;
                                connectNow = 1;
                                runNow = 0;
                            } else {
                                runNow = 0;
                            }
                        }
                    }
                    // In the connected case, the callback is wrapped as task kind 12 and run on
                    // the serial executor instead of on this thread.
                    if (runNow != 0) {
                        ExecutorBundle executors = (ExecutorBundle) connector.executors;
                        CallbackTask task = new CallbackTask(callback, (byte) 12);
                        ((SerialExecutor) ((ExecutorSet) executors.set).serial).execute(task);
                    }
                    // The connection runs on the background executor, inside a scope made of a
                    // supervisor job, the io dispatcher and an error handler that reports through
                    // the factory's reporter.
                    if (connectNow != 0) {
                        ConnectionFactory factory = (ConnectionFactory) connector.factory;
                        AdEventReporter reporter = factory.reporter();
                        ErrorHandlerElement errorHandler = new ErrorHandlerElement(reporter);
                        // A supervisor job keeps one failing child coroutine from cancelling the
                        // other coroutines in the scope.
                        kotlinx.coroutines.Job job = JobFactory.supervisor();
                        DispatcherHandle dispatcher = DispatcherRegistry.defaultDispatcher;
                        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ContextOps.plus(job, BackgroundDispatchers.io).plus(errorHandler));
                        ConnectTask connectTask = new ConnectTask(context, factory, scope, ConnectionConfig.from(factory));
                        ((ExecutorService) ((ExecutorSet) ((ExecutorBundle) connector.executors).set).background).execute(connectTask);
                    }
                    return;
                }
                case 19: {
                    AdViewSizeTracker tracker = (AdViewSizeTracker) this.first;
                    AdViewKey key = (AdViewKey) this.second;
                    ViewSizeSnapshot snapshot = (ViewSizeSnapshot) this.third;
                    ParamsBuilder storage = (ParamsBuilder) tracker.storage;
                    // The preference key joins namespace and id with a dash: namespace "x" and id
                    // "5" give "x-5", so a later snapshot for the same view overwrites this one.
                    String prefKey = key.namespace + "-" + key.id;
                    ((PrefsCodec) storage.secondary).getClass();
                    // The stored JSON holds four objects: view width and height, layout_params
                    // whose Integer sizes may be null, measured value and lower-case mode per
                    // axis, and additional_info built from the snapshot's map.
                    JSONObject root = new JSONObject();
                    JSONObject viewJson = new JSONObject();
                    ViewSize viewSize = snapshot.viewSize;
                    viewJson.put("width", viewSize.width);
                    int viewHeight = viewSize.height;
                    viewJson.put("height", viewHeight);
                    JSONObject layoutJson = new JSONObject();
                    LayoutSize layoutSize = snapshot.layoutSize;
                    Integer layoutWidth = layoutSize.width;
                    layoutJson.put("width", layoutWidth);
                    Integer layoutHeight = layoutSize.height;
                    layoutJson.put("height", layoutHeight);
                    JSONObject widthJson = new JSONObject();
                    JSONObject heightJson = new JSONObject();
                    JSONObject measuredJson = new JSONObject();
                    MeasureSpecs specs = snapshot.measureSpecs;
                    MeasureValue widthSpec = specs.width;
                    widthJson.put("value", widthSpec.value);
                    int widthMode = widthSpec.mode;
                    String widthModeName = SizeNames.modeName(widthMode);
                    Locale locale = Locale.ROOT;
                    widthJson.put("mode", widthModeName.toLowerCase(locale));
                    MeasureValue heightSpec = specs.height;
                    int heightValue = heightSpec.value;
                    heightJson.put("value", heightValue);
                    int heightMode = heightSpec.mode;
                    heightJson.put("mode", SizeNames.modeName(heightMode).toLowerCase(locale));
                    measuredJson.put("width", widthJson);
                    measuredJson.put("height", heightJson);
                    Map additionalInfo = snapshot.additionalInfo;
                    JSONObject additionalJson = new JSONObject(additionalInfo);
                    root.put("view", viewJson);
                    root.put("layout_params", layoutJson);
                    root.put("measured", measuredJson);
                    root.put("additional_info", additionalJson);
                    String json = root.toString();
                    SharedPreferences.Editor editor = ((SharedPreferences) storage.primary).edit();
                    editor.putString(prefKey, json);
                    // apply writes in the background and reports no failure to this code.
                    editor.apply();
                    AdReporting reporting = (AdReporting) tracker.reporting;
                    AdRequestInfo adInfo = (AdRequestInfo) tracker.adInfo;
                    ParamsFactory paramsFactory = (ParamsFactory) reporting.paramsFactory;
                    AdRequestParams request = adInfo.request;
                    SizeInfoHolder sizeInfo = adInfo.sizeInfo;
                    ParamsBuilder params;
                    // With a request, params start from the factory's output for it; without one,
                    // they start from a fresh ParamsBuilder.
                    if (request != null) {
                        params = paramsFactory.create(request);
                    } else {
                        params = new ParamsBuilder(null, 3);
                    }
                    AdRequestParams request2 = adInfo.request;
                    // adInfo.request is read a second time, and when it is set, a second create of
                    // that request is merged into params.
                    if (request2 != null) {
                        ParamsMerger.merge(params, paramsFactory.create(request2));
                    }
                    params.put(adInfo.adUnit.id, "ad_unit_id");
                    int orientation = adInfo.orientation;
                    // Orientation 1 maps to portrait, 2 to landscape and any other value to
                    // undefined.
                    params.put(orientation != 1 ? orientation != 2 ? "undefined" : "landscape" : "portrait", "orientation");
                    AdSize size = (AdSize) sizeInfo.size;
                    String sizeType;
                    int type;
                    // A size whose type is 0 is treated like a missing size, so size_type is
                    // passed as null.
                    if (size != null && (type = size.type) != 0) {
                        sizeType = SizeNames.sizeTypeName(type);
                    } else {
                        sizeType = null;
                    }
                    params.putNullable(sizeType, "size_type");
                    AdSize size2 = (AdSize) sizeInfo.size;
                    // Width and height are boxed only when a size exists; otherwise null goes to
                    // putNullable.
                    params.putNullable(size2 != null ? Integer.valueOf(size2.width) : null, "size_info_width");
                    AdSize size3 = (AdSize) sizeInfo.size;
                    params.putNullable(size3 != null ? Integer.valueOf(size3.height) : null, "size_info_height");
                    // The view and measured values reuse the locals taken while building the JSON,
                    // so the event and the stored JSON carry the same numbers.
                    params.put(viewSize.width, "view_width");
                    params.put(viewHeight, "view_height");
                    params.putNullable(layoutWidth, "layout_width");
                    params.putNullable(layoutHeight, "layout_height");
                    params.put(widthSpec.value, "measured_width");
                    params.put(SizeNames.modeName(widthMode).toLowerCase(locale), "measured_width_mode");
                    params.put(heightValue, "measured_height");
                    params.put(SizeNames.modeName(heightMode).toLowerCase(locale), "measured_height_mode");
                    Map values = (Map) params.primary;
                    EventMeta meta = (EventMeta) params.secondary;
                    // The params map is copied into a LinkedHashMap for the event, keeping the
                    // order of its entries.
                    LinkedHashMap map = new LinkedHashMap<>(values);
                    AdEvent adEvent = new AdEvent("ad_view_size_info", map, meta);
                    ((AdEventReporter) reporting.reporter).report(adEvent);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Everything thrown inside the switch, checked throwables included, leaves unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is, checked or not; the
        // declared RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
