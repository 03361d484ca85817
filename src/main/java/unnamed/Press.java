/*
 * Press adapts one target object to many listener interfaces. The constructor stores an Object and
 * a kind byte, and each callback casts target to the type that callback expects. accept,
 * onLayoutObserved, execute and onSuccess also branch on kind. An instance works only for the
 * callbacks that match its target's type; any other callback fails on the cast. The callbacks
 * cover photo view restore, subtitle cue delivery, decoder scoring, long-task tracking, transport
 * event storage, swipe and keyboard content insertion, search insets, and ads initialization.
 * schedule and onRetry always throw.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputContentInfo;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.pulse.mvi.tracker.TimeToInteractiveTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.translate.ui.widgets.SwipableLayout;
import unnamed.resolving.ValueResolver;

public final class Press implements LayoutObservedListener, CueConsumer, InitializationListener,
        DecoderScorer, LongTaskListener, SynchronizationGuard.CriticalSection, SwipeTrigger, CommitContentCallback, ValueResolver,
        OnCompleteListener, com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener, OnSuccessListener, AccessibilityManager.TouchExplorationStateChangeListener, ScheduleCallback,
        PressCallback, RetryListener {
    /**
     * Read only by the methods that switch on it; every other callback ignores it.
     */
    public final byte kind;
    /**
     * Cast anew in each callback, so its runtime type decides which callbacks can be used.
     */
    public final Object target;

    public Press(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Restores the photo state once the observed view has been laid out. Kind 10 (the photo OCR
     * view, PatchOwner) starts it instead: see startPhotoOcr.
     */
    @Override
    public void onLayoutObserved(LayoutObserver observer) {
        if (this.kind == 10) {
            startPhotoOcr(observer);
            return;
        }
        PhotoImageView imageView = (PhotoImageView) this.target;
        int state = PhotoImageView.DEFAULT_STATE;
        View view = observer.view;
        // The observer is removed from both layout-change and attach-state callbacks, so it
        // delivers no further events after this one.
        view.removeOnLayoutChangeListener(observer);
        view.removeOnAttachStateChangeListener(observer);
        PhotoController controller = imageView.controller;
        if (controller == null) {
            controller = null;
        }
        RecognitionOverlay overlay = controller.overlay;
        PhotoImageView photoView = controller.imageView;
        // restored is set and prepare runs before the saved state is popped. When pop returns
        // null, snapshot stays null and the restore ends with finishRestore(true).
        controller.restored = true;
        controller.prepare();
        SavedPhotoState saved = controller.stateStore.pop();
        PhotoSnapshot snapshot;
        if (saved != null) {
            snapshot = saved.snapshot;
        } else {
            snapshot = null;
        }
        if (snapshot != null) {
            // A pending overlay task is cancelled, and busy and selection are cleared, so the
            // overlay starts from the snapshot alone.
            CancellableTask pendingTask = overlay.pendingTask;
            if (pendingTask != null) {
                pendingTask.cancel();
                overlay.pendingTask = null;
            }
            overlay.busy = false;
            overlay.selection.reset();
            Map savedRegions = snapshot.regions;
            RegionMap regions = overlay.regions;
            // The regions are replaced rather than merged: the map is cleared, then filled with
            // the snapshot's entries.
            regions.clear();
            regions.putAll(savedRegions);
            photoView.clearImage();
            // Orientation is reset to 0 before the bitmap is set and only then given the saved
            // value, so the new bitmap does not take the orientation left over from the previous
            // image.
            photoView.setImageOrientation(0);
            photoView.setImageBitmap(snapshot.bitmap);
            photoView.setImageOrientation(snapshot.orientation);
            // With a snapshot, finishRestore is called only when the overlay rejects the restored
            // orientation, and then with false.
            if (!overlay.supportsOrientation(photoView.getImageOrientation())) {
                controller.finishRestore(false);
            }
        } else {
            controller.finishRestore(true);
        }
        // These three notifications run whether or not a snapshot was restored, after the image
        // and regions are set.
        overlay.callbacks.onStateChanged();
        controller.listener.onRestored(controller);
        imageView.loadListener.onLoaded(true);
    }

    /*
     * GUESS: what the photo OCR view does once laid out is not shown. It undoes what
     * onDetachedFromWindow undoes: capture is in progress, the image saver runs and the session
     * observes the screen's lifecycle; the work posted to it runs (ProgressController); then it loads
     * the screen's image at its laid-out size (recognize(true)), replacing a load posted before.
     */
    private void startPhotoOcr(LayoutObserver observer) {
        PatchOwner ocrView = (PatchOwner) this.target;
        View view = observer.view;
        view.removeOnLayoutChangeListener(observer);
        view.removeOnAttachStateChangeListener(observer);
        OcrPresenter2 session = ocrView.ocrSession;
        session.isCaptureInProgress = true;
        session.controller.imageSaver.start();
        session.dataSource.addObserver(session);
        ocrView.progressController.setVisible(true);
        session.recognize(true);
    }

    @Override
    public void accept(Object value) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 20:
                {
                    SubtitleBuffer buffer = (SubtitleBuffer) target;
                    TimedCues cues = (TimedCues) value;
                    // Every TimedCues becomes a segment at its start time and is always kept in
                    // segments; whether it is emitted now depends on outputStartTimeUs.
                    CueSegment segment = new CueSegment(cues.startTimeUs, CueLists.create(cues.cues, cues.durationUs));
                    buffer.segments.add(segment);
                    // Example: with outputStartTimeUs 5000000, cues starting at 4000000 are stored
                    // but not emitted, while cues starting at 5000000 are emitted.
                    long outputStart = buffer.outputStartTimeUs;
                    // -9223372036854775807 marks an unset time
                    if (outputStart == -9223372036854775807L || cues.startTimeUs >= outputStart) {
                        buffer.emit(segment);
                    }
                    return;
                }
            default:
                ((CueSink) target).onCues((TimedCues) value);
                return;
        }
    }

    /**
     * Starts the target's ad loader once ads initialization reports completion.
     */
    @Override
    public void onInitializationCompleted() {
        ((AdsController) target).adLoader.load();
    }

    @Override
    public int score(Object item) {
        TrackFormat format = (TrackFormat) this.target;
        DecoderInfo decoderInfo = (DecoderInfo) item;
        String mimeType = decoderInfo.mimeType;
        // Returns 1 only when the decoder's MIME type equals the format's sample MIME type or its
        // alternative and the decoder supports the format; otherwise 0. Mismatched or unsupported
        // decoders therefore score lowest.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecMimeTypes.alternativeMimeType(format))) {
            return 0;
        }
        if (decoderInfo.isFormatSupported(format, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Adds up blocking time from long tasks measured against firstEventTime. Nothing happens until
     * firstEventTime is set. Tasks starting at or after windowStart + quietPeriod are skipped.
     * Each other task moves pendingTimestamp up to its end and adds to resultTime the part of its
     * duration beyond threshold.
     */
    public void onLongTasks(List tasks) {
        TimeToInteractiveTracker tracker = (TimeToInteractiveTracker) this.target;
        Handler handler = tracker.handler;
        long quietPeriod = tracker.maxDuration;
        TimePoint window = tracker.firstEventTime;
        if (window == null) {
            return;
        }
        long windowStart = window.millis;
        for (LongTask task : (List<LongTask>) tasks) {
            long threshold = tracker.windowMs;
            long taskStart = task.startMs;
            long duration = task.durationMs;
            if (taskStart >= windowStart + quietPeriod) {
                continue;
            }
            tracker.pendingTimestamp = Math.max(tracker.pendingTimestamp, taskStart + duration);
            long startMs = task.startMs;
            if (startMs >= windowStart) {
                long blocking = tracker.resultTime;
                // Example: with windowStart 1000 and threshold 50, a task at 1200 lasting 120 adds
                // 70, and one lasting 40 adds 0 because of the max with 0.
                tracker.resultTime = Math.max(duration - threshold, 0L) + blocking;
                continue;
            }
            // A task that began before the window counts only when enabled is set, and only for
            // its part after windowStart. Example: start 900, duration 200, windowStart 1000,
            // threshold 50 adds 50.
            if (tracker.enabled && startMs + duration > windowStart) {
                long blocking = tracker.resultTime;
                tracker.resultTime = Math.max(startMs + duration - windowStart - threshold, 0L) + blocking;
            }
        }
        // Each batch that gets this far removes message 0 and posts it again quietPeriod ms later.
        // It is delivered only once that long passes with no further batch.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, quietPeriod);
    }

    @Override
    public Object execute() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 26 empties log_event_dropped and stores the current wall-clock time as
            // last_metrics_upload_ms. Both run in one transaction, so without
            // setTransactionSuccessful neither change is kept.
            case 26:
                {
                    TransportEventStore eventStore = (TransportEventStore) ((MetricsUploader) target).eventStore;
                    SQLiteDatabase database = eventStore.getDatabase();
                    database.beginTransaction();
                    try {
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.wallClock.getTime())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    // Any other kind reads each transport context that still has events inside a
                    // read transaction. It schedules work for them only after the transaction has
                    // ended.
                    PendingEventsRescheduler rescheduler = (PendingEventsRescheduler) target;
                    SQLiteDatabase database = ((TransportEventStore) rescheduler.eventStore).getDatabase();
                    database.beginTransaction();
                    ArrayList list;
                    try {
                        // distinct folds a context joined to many events into one row. Column 0
                        // (_id) is selected but not read below.
                        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]);
                        try {
                            list = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                TransportRouteBuilder builder = TransportRoute.builder();
                                builder.setBackendName(cursor.getString(1));
                                // The stored int priority goes back through PriorityCodec. Extras
                                // are stored as Base64 text and decoded with flags 0
                                // (Base64.DEFAULT); a null column gives null extras.
                                builder.priority = PriorityCodec.fromValue(cursor.getInt(2));
                                String extras = cursor.getString(3);
                                builder.extras = extras == null ? null : Base64.decode(extras, 0);
                                list.add(builder.build());
                            }
                        } finally {
                            cursor.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    int size = list.size();
                    int i = 0;
                    // Schedules each collected route once, with the arguments 1 and false; with no
                    // contexts, nothing is scheduled.
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        TransportRoute route = (TransportRoute) item;
                        ((WorkScheduler) rescheduler.workScheduler).schedule(route, 1, false);
                    }
                    return null;
                }
        }
    }

    public boolean performSwipe() {
        TranslationFragment fragment = ((TranslateInputPresenter) this.target).screen;
        // Starts a programmatic swipe only when UiChecks reports the fragment content visible, and
        // returns whether it did.
        if (UiChecks.isContentVisible(fragment)) {
            SwipableLayout swipableLayout = fragment.swipableLayout;
            if (swipableLayout == null) {
                swipableLayout = null;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The swipe target is -68 scaled by density, for example -136 at density 2. startSwipe
            // gets a synthetic ACTION_DOWN (action 0) at 0,0 stamped with the current time.
            swipableLayout.swipeTarget = -68.0F * swipableLayout.density;
            swipableLayout.startSwipe(MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, 0.0F, 0.0F, 0));
            return true;
        }
        return false;
    }

    @Override
    public boolean commitContent(ContentInfoHolder contentInfo, int flags, Bundle opts) {
        View editText = (View) this.target;
        // Bit 1 is the read-URI permission grant flag of InputConnectionCompat. If requesting the
        // permission throws, the content is refused with false before any payload is built.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((ContentInfoImpl) contentInfo.impl).info).requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((ContentInfoImpl) contentInfo.impl).info;
            if (opts == null) {
                // The incoming Bundle is copied before the content info is added, so the caller's
                // opts stays unchanged.
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ContentInfoImpl descriptionImpl = (ContentInfoImpl) contentInfo.impl;
        ContentInfoImpl uriImpl = (ContentInfoImpl) contentInfo.impl;
        ClipDescription description = ((InputContentInfo) descriptionImpl.info).getDescription();
        Uri contentUri = ((InputContentInfo) uriImpl.info).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData data = new ClipData(description, item);
        ContentPayloadBuilder builder;
        // From API 31 the platform builder is used; below that, the legacy builder gets clip and
        // source set directly. Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD in both cases.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformPayloadBuilder(data, 2);
        } else {
            LegacyPayloadBuilder legacyBuilder = new LegacyPayloadBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) uriImpl.info).getLinkUri());
        builder.setExtras(opts);
        // Returns true only when the receive call returns null for the payload.
        return ContentReceivers.receive(editText, builder.build()) == null;
    }

    @Override
    public ResolvedValue resolve(ResolveRequest request) {
        // Ignores the request and always returns target as the resolved value.
        return (ResolvedValue) target;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding padding) {
        SearchView searchView = (SearchView) this.target;
        View content = searchView.getToolbar();
        // Adds horizontal system insets to the saved relative padding, mapping start and end to
        // left and right by layout direction. Example in RTL with start 16, end 8, left inset 0
        // and right inset 24: left padding is 8, right padding is 40. Top and bottom padding stay
        // as saved, and the insets are returned unconsumed.
        boolean rtl = UiChecks.isLayoutRtl(content);
        int leftPadding = rtl ? padding.end : padding.start;
        int rightPadding = rtl ? padding.start : padding.end;
        content.setPadding(insets.getSystemWindowInsetLeft() + leftPadding, padding.top, insets.getSystemWindowInsetRight() + rightPadding, padding.bottom);
        return insets;
    }

    @Override
    public void onComplete(Task task) {
        // Runs on every task completion, success or failure, and hands the target intent to
        // WakeLocks.release.
        WakeLocks.release((Intent) target);
    }

    @Override
    public void onSuccess(Object result) {
        byte kind = this.kind;
        // Both kinds pass the success result unchanged to the Function1 target.
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        switch (kind) {
            case 0:
                {
                    callback.invoke(result);
                    return;
                }
            default:
                {
                    callback.invoke(result);
                    return;
                }
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        View searchBar = (SearchBar) this.target;
        // The search bar takes focus in touch mode only while touch exploration is on.
        searchBar.setFocusableInTouchMode(enabled);
    }

    @Override
    public void schedule(String name) {
        // Always throws, so an instance used as a ScheduleCallback fails on its first schedule
        // call.
        throw new IllegalStateException("Press's schedule waits in PressRest");
    }

    /**
     * Kind 25: the retry button of ErrorStateViewController's error view. Nothing in the tree
     * builds that controller (its provider, in ComponentGraph, fails on unknown inputs) and the
     * retry body is not shown.
     */
    @Override
    public void onRetry() {
        throw new UnsupportedOperationException("Press kind " + kind + " (ErrorStateViewController retry): body not known");
    }
}
