/*
 * Routes many unrelated callback interfaces through one small object holding two untyped
 * references, first and second, plus a kind byte, all fixed by the constructor. Each callback
 * casts first and second to the types it needs, so an instance only works for the callbacks that
 * match what it was built with; a wrong pairing fails with a ClassCastException at call time. Some
 * methods switch on kind to choose a branch, and in onPermissionsGranted the default branch
 * reverses the roles of first and second. The adapter keeps no state of its own beyond these three
 * final fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;
import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.widget.ImageView;

import com.google.android.gms.tasks.Task;
import com.yandex.pulse.mvi.tracker.ResponsivenessTracker;
import com.yandex.quark.auth.impl.JniAuthenticatorObservable;
import com.yandex.quark.jni.network.JniWebSocketClientFactory;
import com.yandex.quark.network.WebSocketClient;
import com.yandex.quark.network.WebSocketClientFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.mt.ui.MtUiMenuItemSwitch;
import ru.yandex.translate.ui.activities.AbtActivity;

public final class DispatchAdapter implements WordClickListener, SwitchChangeListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, StateCallback, ByteConsumer, ValueProvider, FormatListener, Handler2, Observer2, Callback4, PermissionCallback, Updatable, Refreshable2, StateListener2, Key, WebSocketClientFactory, JniWebSocketClientFactory, ClientFactory, DrawableTarget, Transformer2, TrackFactory {
    /**
     * Selects the branch in the methods that switch on it; a value with no case of its own falls
     * to that switch's default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchAdapter(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Computes the result only until it first becomes true: once controllerState.done is set,
     * later calls return it without preparing or advancing the timing again.
     */
    @Override
    public final boolean isTimedOut() {
        ControllerState controllerState = (ControllerState) this.first;
        Timing timing = (Timing) this.second;
        if (!controllerState.done) {
            controllerState.prepare();
            // The advanced value is stored back into timing.current, which the next call passes in
            // again.
            long continueFrom = Timing.continueFrom(controllerState.startTime, timing.current);
            timing.current = continueFrom;
            // Done means the deadline is not within the advanced time plus timeoutNanos; e.g. with
            // continueFrom 100 and timeoutNanos 50, the check is made against 150.
            controllerState.done = !controllerState.isWithin(controllerState.deadline, continueFrom + timing.timeoutNanos);
        }
        return controllerState.done;
    }

    /**
     * Both branches report every entry first and only then forward the whole unchanged list to the
     * wrapped callback; an empty list reports nothing but is still forwarded.
     */
    @Override
    public final void onPermissionsGranted(List list) {
        byte kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            // Kind 12 holds the callback in first and the data source in second, and writes one
            // log line per entry.
            case 12: {
                PermissionCallback permissionCallback = (PermissionCallback) obj2;
                SecondaryDataSource secondaryDataSource = (SecondaryDataSource) obj;
                for (PermissionEntry next : (List<PermissionEntry>) list) {
                    ((Logger3) secondaryDataSource.logger).log("Permissions", "Requested permission " + next.item.getName() + ", granted: " + next.granted);
                }
                permissionCallback.onPermissionsGranted(list);
                return;
            }
            case 16:
                throw new IllegalStateException("DispatchAdapter kind 16 waits in DispatchAdapterRest");
            default: {
                // Here the roles are reversed: first is the data source and second is the
                // callback.
                SecondaryDataSource secondaryDataSource2 = (SecondaryDataSource) obj2;
                PermissionCallback permissionCallback3 = (PermissionCallback) obj;
                for (PermissionEntry permissionEntry3 : (List<PermissionEntry>) list) {
                    EventSink reporter = (EventSink) secondaryDataSource2.reporter;
                    kotlin.Pair[] pairs = new kotlin.Pair[2];
                    String name = permissionEntry3.item.getName();
                    boolean granted = permissionEntry3.granted;
                    pairs[0] = new kotlin.Pair("permission_name", name);
                    Boolean grantedValue = granted;
                    pairs[1] = new kotlin.Pair("granted", grantedValue);
                    // One event per entry, with a two-key map such as permission_name mapped to
                    // the item's name and granted mapped to true.
                    Map map = kotlin.collections.MapsKt.mapOf(pairs);
                    reporter.report(new CoreEvent("Core.PermissionRequestResult", map, false));
                }
                permissionCallback3.onPermissionsGranted(list);
                return;
            }
        }
    }

    /**
     * The permission state for the key held in second is looked up before the dispatcher's type is
     * checked, so the lookup happens even when its result goes unused.
     */
    @Override
    public final void dispatch(LinkedHashMap linkedHashMap) {
        ResultDispatcher resultDispatcher = (ResultDispatcher) this.first;
        Object obj = this.second;
        PermissionState state = (PermissionState) ImmutableMaps.lookup(linkedHashMap, (NamedItem) obj);
        switch (resultDispatcher.type) {
            // Type 0 forwards the looked-up state, whatever the lookup returned; any other type
            // sends the EmptyValue singleton instead.
            case 0:
                ((WrappedCall) resultDispatcher.target).call(state);
                return;
            default:
                ((WrappedCall) resultDispatcher.target).call(EmptyValue.INSTANCE);
                return;
        }
    }

    /**
     * Both branches return BuildMode.INSTANCE, which CallbackToFutureAdapter uses only to label
     * the future; the future itself is completed later through the completer.
     */
    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer context) {
        byte kind = this.kind;
        BuildMode buildMode = BuildMode.INSTANCE;
        Object obj2 = this.second;
        switch (kind) {
            case 2: {
                ObserverHolder observerHolder = (ObserverHolder) this.first;
                CharSequence sequence = (CharSequence) obj2;
                ObserverAdapter observerAdapter = new ObserverAdapter(observerHolder, context);
                ObserverRegistry observerRegistry = observerHolder.registry;
                // The observer holding the completer is added to the registry before the history
                // query is submitted.
                observerRegistry.addObserver(observerAdapter);
                // The registry must actually be a ListController, or this cast fails after the
                // observer has already been added.
                DatabaseManager databaseManager = ((ListController) observerRegistry).database;
                databaseManager.submitQuery("collectionDetail", "cursorHistoryRepositoryRequestHistory", new HistoryDetailQuery(sequence, databaseManager));
                return buildMode;
            }
            default: {
                // Default kinds take an Executor in first and a Function0 in second; the supplier
                // is handed to a task that runs on that executor, not on the caller's thread.
                Executor executor = (Executor) this.first;
                Function0 supplier2 = (Function0) obj2;
                // This flag is shared by the cancel listener and the task; the listener sets it
                // when the future is cancelled.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancelListener cancelListener = new CancelListener(atomicBoolean, (byte) 1);
                // Registering the listener before the task is queued means a cancel that comes
                // while the task still waits in the executor reaches the shared flag.
                context.addCancellationListener(cancelListener, ImmediateExecutor.INSTANCE);
                executor.execute(new CancellableTask(atomicBoolean, context, supplier2, (byte) 1));
                return buildMode;
            }
        }
    }

    @Override
    public final WebSocketClient create() {
        throw new IllegalStateException("DispatchAdapter kind " + this.kind + " waits in DispatchAdapterRest");
    }

    @Override
    public final void sendEvent(Object obj, SelectionState selectionState) {
        throw new IllegalStateException("DispatchAdapter kind " + this.kind + " waits in PlaybackEventsFlush");
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        throw new IllegalStateException("DispatchAdapter kind " + this.kind + " waits in ImageTargetDrawableCallback");
    }

    /**
     * Runs one of two store updates and returns null in both cases.
     */
    @Override
    public final Object execute() {
        byte kind = this.kind;
        Object obj = this.second;
        DatabaseHolder databaseHolder = (DatabaseHolder) this.first;
        switch (kind) {
            case 23: {
                ArrayList ids = (ArrayList) obj;
                EventStore eventStore = (EventStore) databaseHolder.primaryStore;
                // An empty id list skips the statement entirely, so no DELETE is compiled for it.
                if (ids.iterator().hasNext()) {
                    // All ids go into a single DELETE whose IN list comes from EventStore.joinIds;
                    // e.g. ids 3 and 7 remove both rows in one statement.
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.joinIds(ids)).execute();
                }
                return null;
            }
            default:
                // Default kinds take a HashMap from String to Integer; each entry's Integer,
                // widened to long, is marked failed with Reason.INVALID_PAYLOD and the key as the
                // string argument.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    EventStore secondaryStore = (EventStore) databaseHolder.secondaryStore;
                    long intValue = ((Integer) entry.getValue()).intValue();
                    secondaryStore.markFailed(intValue, Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onEvent(DeserializeResult deserializeResult) {
        JniAuthenticatorObservable.c((Callback4) this.first, (JniAuthenticatorObservable) this.second, deserializeResult);
    }

    /**
     * Stores the new switch position as the text true or false under the flag's type and key; the
     * switch argument itself is not read.
     */
    @Override
    public final void onSwitchChanged(MtUiMenuItemSwitch mtUiMenuItemSwitch, boolean z) {
        AbtActivity abtActivity = (AbtActivity) this.first;
        FlagItem flagItem = (FlagItem) this.second;
        int state = AbtActivity.REQUEST_NONE;
        String valueOf = String.valueOf(z);
        abtActivity.saveFlagValue(flagItem.type, valueOf, flagItem.key);
    }

    /**
     * A false second argument only shows a tooltip and stops; otherwise the first argument picks
     * the primary or the secondary side for the title, text, control and event code.
     */
    public final void onActionResult(boolean z, boolean z2) {
        CardListAdapter cardListAdapter = (CardListAdapter) this.first;
        EventInfo eventInfo = (EventInfo) this.second;
        CardListAdapter2 listener = (CardListAdapter2) cardListAdapter.host.listener;
        if (!z2) {
            ((TooltipController) ((StatusBinding) listener.binding).tooltip).showStringRes(2131952256);
            return;
        }
        String primaryTitle = z ? eventInfo.getPrimaryTitle() : eventInfo.getSecondaryTitle();
        String primaryText = z ? eventInfo.getPrimaryText() : eventInfo.getSecondaryText();
        SwipeCardsObserver swipeCardsObserver = (SwipeCardsObserver) listener.owner;
        // The current adapter is read from the screen's binding rather than taken from first, and
        // it, its holder or either control may be null; a missing link only skips the state
        // change, and the event below is logged either way.
        CardListAdapter currentAdapter = (CardListAdapter) ((StatusBinding) swipeCardsObserver.screen.binding).stateController;
        if (currentAdapter != null) {
            ControlPair controlPair = currentAdapter.currentHolder;
            if (controlPair != null) {
                // True marks the source control and false marks the target control, both with
                // state 2.
                if (z) {
                    MtUiControlView mtUiControlView = controlPair.sourceControl;
                    if (mtUiControlView != null) {
                        mtUiControlView.setState(2);
                    }
                } else {
                    MtUiControlView mtUiControlView2 = controlPair.targetControl;
                    if (mtUiControlView2 != null) {
                        mtUiControlView2.setState(2);
                    }
                }
            }
        }
        ((EventRegistry) swipeCardsObserver.registry).logEvent(primaryTitle, primaryText, z ? 20 : 21, 0, 0);
    }

    /**
     * Builds a presenter only when the snapshot has a media period, and stores it into one slot of
     * the count sink chosen by loadInfo.mode.
     */
    @Override
    public final void invoke(Object obj) {
        MediaPlaybackSnapshot mediaPlaybackSnapshot = (MediaPlaybackSnapshot) this.first;
        LoadInfo loadInfo = (LoadInfo) this.second;
        CountSink countSink = (CountSink) ((CountTarget) obj);
        if (mediaPlaybackSnapshot.mediaPeriod != null) {
            FormatInfo format = (FormatInfo) loadInfo.format;
            // getClass() throws if format is null, before any presenter is built.
            format.getClass();
            int i = loadInfo.trackType;
            String format2 = countSink.formatter.format(mediaPlaybackSnapshot.timeline, mediaPlaybackSnapshot.mediaPeriod);
            AdPresenter adPresenter = new AdPresenter(format, i, format2, (byte) 9);
            // Modes 0 and 2 both reach the main slot below, mode 1 sets alternate, mode 3 sets
            // fallback, and any other mode drops the presenter; e.g. mode 2 passes the first two
            // checks, fails the third and falls out to main.
            int i2 = loadInfo.mode;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            return;
                        }
                        countSink.fallback = adPresenter;
                        return;
                    }
                } else {
                    countSink.alternate = adPresenter;
                    return;
                }
            }
            countSink.main = adPresenter;
        }
    }

    /**
     * A null bitmap is passed on as a null drawable rather than skipped, so the target is still
     * called.
     */
    public final void applyBitmap(Bitmap bitmap) {
        DrawableTarget drawableTarget = (DrawableTarget) this.first;
        BitmapDrawable bitmapDrawable = null;
        if (bitmap != null) {
            bitmapDrawable = new BitmapDrawable((Resources) ((ContextHolder) this.second).resources, bitmap);
        }
        drawableTarget.onDrawableLoaded(bitmapDrawable);
    }

    @Override
    public final void onWordClick(String str, boolean z, WordKind section) {
        throw new IllegalStateException("DispatchAdapter kind " + this.kind + " waits in WordLinkClickHandler");
    }

    /**
     * Removing the pending entry before updating means only the first response for a key is
     * applied; later ones find nothing and return.
     */
    @Override
    public final void onResponse(ResponseData responseData) {
        ResponseCache responseCache = (ResponseCache) this.first;
        String str = (String) this.second;
        CacheEntry cacheEntry = (CacheEntry) ((HashMap) responseCache.entries).remove(str);
        if (cacheEntry == null) {
            return;
        }
        responseCache.update(str, cacheEntry, null, responseData);
    }

    /**
     * Each call builds a new tracker, pairing a clock adapter over the clock source with the port
     * from the reporter config.
     */
    @Override
    public final Object get() {
        return new ResponsivenessTracker(new ClockAdapter((ClockSource) this.first, (byte) 6), ((ReporterConfig2) this.second).port);
    }

    /**
     * Builds one TableEntry per index of idList into a growing array, then wraps the first count
     * slots as an immutable list; iArr must hold at least idList.size values.
     */
    @Override
    public final com.google.common.collect.ImmutableList buildTable(int i, IdList idList, int[] iArr) {
        TableSource tableSource = (TableSource) this.first;
        String str = (String) this.second;
        Set2 empty = ImmutableSets.EMPTY;
        ArgumentChecks.checkNonNegative(4, "initialCapacity");
        // Starts with room for four entries.
        Object[] entries = new Object[4];
        int count = 0;
        for (int index = 0; index < idList.size; index++) {
            TableEntry tableEntry = new TableEntry(i, idList, index, tableSource, iArr[index], str);
            int newCount = count + 1;
            // Grow the backing array when it is full
            if (entries.length < newCount) {
                // E.g. the fifth entry finds length 4 below newCount 5 and is copied into a larger
                // array sized by Capacities.expand(4, 5).
                entries = Arrays.copyOf(entries, Capacities.expand(entries.length, newCount));
            }
            entries[count] = tableEntry;
            count = newCount;
        }
        // An empty idList yields a list with count zero.
        return ImmutableSets.fromArray(count, entries);
    }

    /**
     * Kind 6 builds video candidates and marks which fit the size limits; other kinds build one
     * audio candidate per format, tagged with the String held in second.
     */
    @Override
    public final ImmutableList buildTrackGroups(int i, TrackGroup trackGroup, int[] iArr) {
        int i2;
        byte kind = this.kind;
        Object obj = this.second;
        SizeLimits sizeLimits = (SizeLimits) this.first;
        switch (kind) {
            case 6: {
                // For kind 6 the second reference is an int array indexed by the group number i.
                int trackSupport = ((int[]) obj)[i];
                int i4 = sizeLimits.maxWidth;
                int i5 = sizeLimits.maxHeight;
                boolean z = sizeLimits.preferRotated;
                // If either maximum is unbounded, no size cap is computed and every candidate is
                // later marked as within limits.
                if (i4 == Integer.MAX_VALUE || i5 == Integer.MAX_VALUE) {
                    i2 = Integer.MAX_VALUE;
                } else {
                    i2 = Integer.MAX_VALUE;
                    // Finds the smallest pixel count among formats that nearly fill the viewport;
                    // formats above that count are later marked as exceeding it.
                    for (int i7 = 0; i7 < trackGroup.length; i7++) {
                        FormatInfo format = trackGroup.formats[i7];
                        int i8 = format.width;
                        int i9 = format.height;
                        if (i8 > 0 && i9 > 0) {
                            int viewportWidth;
                            int viewportHeight;
                            // Swap the viewport sides when the orientations differ
                            if (z && (i8 > i9) != (i4 > i5)) {
                                viewportWidth = i5;
                                viewportHeight = i4;
                            } else {
                                viewportWidth = i4;
                                viewportHeight = i5;
                            }
                            // Fits the format's aspect ratio into the viewport, rounding the other
                            // side up; e.g. 1920x1080 in 1280x720 compares 1382400 with 1382400
                            // and yields 1280x720.
                            Point point = i8 * viewportHeight >= i9 * viewportWidth ? new Point(viewportWidth, AudioVersion.divideCeil(i9 * viewportWidth, i8)) : new Point(AudioVersion.divideCeil(i8 * viewportHeight, i9), viewportHeight);
                            int i10 = format.width * i9;
                            // A format qualifies when both sides reach the truncated 98 percent of
                            // that fitted size; e.g. 1920x1080 and 1280x720 both pass against
                            // 1254x705, and the cap becomes 921600 from the smaller one.
                            if (format.width >= ((int) (point.x * 0.98f)) && i9 >= ((int) (point.y * 0.98f)) && i10 < i2) {
                                i2 = i10;
                            }
                        }
                    }
                }
                com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
                for (int i11 = 0; i11 < trackGroup.length; i11++) {
                    FormatInfo format2 = trackGroup.formats[i11];
                    int width = format2.width;
                    int height;
                    int i12;
                    // A width or height of -1 leaves the pixel count unknown.
                    if (width != -1 && (height = format2.height) != -1) {
                        i12 = width * height;
                    } else {
                        i12 = -1;
                    }
                    // Within limits when there is no cap, or when the pixel count is known and at
                    // most the cap; in the example 1280x720 is in, 1920x1080 is out, and unknown
                    // sizes are out whenever a cap exists.
                    boolean z4 = i2 == Integer.MAX_VALUE || (i12 != -1 && i12 <= i2);
                    builder.add(new VideoCandidate(i, trackGroup, i11, sizeLimits, iArr[i11], trackSupport, z4));
                }
                return builder.build();
            }
            default: {
                String str = (String) obj;
                com.google.common.collect.ImmutableList.Builder builder2 = com.google.common.collect.ImmutableList.builder();
                for (int i13 = 0; i13 < trackGroup.length; i13++) {
                    builder2.add(new AudioCandidate(i, trackGroup, i13, sizeLimits, iArr[i13], str));
                }
                return builder2.build();
            }
        }
    }

    /**
     * The task's result is not inspected; the intent is launched whenever completion is reported.
     */
    @Override
    public final void onComplete(Task task) {
        ((Launcher) this.first).launch((Intent) this.second);
    }

    /**
     * Animator.end() jumps the animation to its final values instead of leaving it stopped midway.
     */
    @Override
    public final void onCancel() {
        Animator animator = (Animator) this.first;
        Debuggable debuggable = (Debuggable) this.second;
        animator.end();
        if (Logs.isLoggable(2)) {
            debuggable.toString();
        }
    }
}
