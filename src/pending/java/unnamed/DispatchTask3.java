/*
 * A Runnable that packs many small jobs into two untyped arguments and a kind byte, so one class
 * can be posted to handlers, executors or animators. run switches on code, casts first and second
 * to the types that kind expects and does the job: swapping rendering surfaces, forwarding
 * playback events, tagging views, reporting text recognition results, starting a fade-in, or
 * folding a batch of playback updates. Kinds 4, 14, 18, 21 and 25 to 27 are not handled here and
 * throw. Any other code without its own case, such as 0, 6, 7, 10 or 13, falls to the default
 * surface swap. A mismatch between code and argument types shows up as a ClassCastException only
 * when the task runs.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;

import io.appmetrica.analytics.IReporter;
import io.appmetrica.analytics.RtmClientEvent;
import io.appmetrica.analytics.RtmErrorEvent;
import io.appmetrica.analytics.impl.Ok;
import io.appmetrica.analytics.impl.Sc;
import io.appmetrica.analytics.impl.Z;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.yandex.translate.core.TranslateApp;
import kotlin.Lazy;

public final class DispatchTask3 implements Runnable {
    /**
     * Chooses the branch in run. Each case casts first and second itself, so the caller must pass
     * exactly the types that its code expects.
     */
    public final byte code;
    public final Object first;
    public final Object second;

    public
    DispatchTask3 (Object first, Object second, byte code) {
        super();

        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final 
    void run () {
        switch (this.code) {
            case 1: {
                Ok.a((Ok) this.first, (RtmErrorEvent) this.second);

                return;
            }

            case 2: {
                Ok.a((Ok) this.first, (RtmClientEvent) this.second);

                return;
            }

            case 3: {
                ((Listener7) this.first).onEvent((Event) this.second, NoValue.INSTANCE);

                return;
            }

            case 5: {
                PlaybackSource player = (PlaybackSource) this.first;
                Seekable seekable = (Seekable) this.second;

                // res is both the position given to UnsetSeekable while a seek is pending and the
                // value the live check below compares against.
                long res = -9223372036854775807L;

                // While a seek is pending, the incoming seekable is not installed and an
                // UnsetSeekable built from res takes its place.
                player.seekMap = player.pendingSeek == null
                    ? seekable
                    : new UnsetSeekable(res);
                
                // The position always comes from the incoming seekable, even when that seekable
                // was not installed as seekMap.
                player.positionUs = seekable.position();
                
                // Example: with no known duration and seekable.position() equal to res, unset is
                // true, so isLive is true and playbackState becomes 7. In every other case
                // playbackState is 1.
                boolean unset = !player.hasDuration && seekable.position() == res;
                
                player.isLive = unset;

                player.playbackState = !unset
                    ? 1
                    : 7;

                // A started source reports the new position, readiness and live flag to its
                // renderer at once. One not yet started is prepared instead.
                if (player.isStarted) {
                    player.renderer.reportPosition(player.positionUs, seekable.isReady(), player.isLive);
                }
                else {
                    player.prepareInternal();
                }

                return;
            }

            case 8: {
                Sc.a((Sc) this.first, (Z) this.second);

                return;
            }

            case 9: {
                SurfaceSlot surfaceHolder = (SurfaceSlot) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;

                int primaryCode = SurfaceSlot.ID;

                // The old texture and surface are kept so they can be released only after every
                // callback has been switched to the new surface. Releasing them first would leave
                // callbacks pointing at a released surface.
                SurfaceTexture oldSurfaceTexture = surfaceHolder.texture;
                Surface oldSurface = surfaceHolder.surface;
                
                Surface surface = new Surface(surfaceTexture);
                
                surfaceHolder.texture = surfaceTexture;
                surfaceHolder.surface = surface;
                
                final CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) surfaceHolder.callbacks;
                
                // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks added or removed
                // meanwhile cannot break the loop.
                for (Object each : (Iterable) callbacks) {
                    Ref2 ref2 = (Ref2) each;
                    ref2.bitmap.setSurface(surface);
                }
                
                // Null old values mean no surface was set before, so there is nothing to release.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                
                if (oldSurface != null) {
                    oldSurface.release();
                }
                
                return;
            }

            case 11: {
                Helper helper = (Helper) this.first;
                OcrSessionPresenter ocrSessionPresenter = (OcrSessionPresenter) this.second;

                // The presenter's secondaryTask field is cleared after the helper is reset.
                helper.reset();
                
                ocrSessionPresenter.secondaryTask = null;
                return;
            }

            case 12: {
                UrlTrActivity urlTrActivity = (UrlTrActivity) this.first;
                String string = (String) this.second;

                int primaryCode = UrlTrActivity.DEFAULT_FLAG;

                // 8 is View.GONE. The content layout is hidden and the language bar disabled, then
                // an ActivityUiTask of kind 0 is posted to the UI handler before the title is set
                // to the given string.
                urlTrActivity.contentLayout.setVisibility(8);
                
                boolean enabled = false;

                urlTrActivity.languageBar.setLBEnabled(enabled);
                
                urlTrActivity.postToUiHandler(new ActivityUiTask(urlTrActivity, (byte) 0));
                
                urlTrActivity.languageBar.setTitle(string);
                return;
            }

            // Codes that belong to other task classes fail fast here. Without this they would fall
            // into default and fail on a wrong cast.
            case 14:
                throw new IllegalStateException("DispatchTask3 kind " + this.code + " is built as RequestForwardTask");

            case 15: {
                RequestHelper requestHelper = (RequestHelper) this.first;
                Object monitor = this.second;
                
                // An empty synchronized block acquires and releases monitor. This step therefore
                // waits until no other thread holds the monitor and then sees the writes made
                // under it.
                synchronized (monitor) {
                }
                
                // The event target is reached through requestHelper.secondaryValue, then the
                // bitmap's app collector.
                Ref2 ref2 = (Ref2) requestHelper.secondaryValue;
                
                int primaryCode = androidx.media3.common.util.Util.SDK_INT;
                
                EventCollector listeners = ref2.bitmap.app;
        
                // The event time is computed for the tracker's current period. It goes both to the
                // dispatcher, which is built with kind 12 and also receives monitor, and to
                // sendEvent under id 1020.
                MediaPlaybackSnapshot timeManager = listeners.mediaPeriodEventTime(
                    (PeriodId) listeners.mediaPeriodQueueTracker.currentPeriod
                );
                
                byte capturedCode = (byte) 12;
                
                CallbackDispatcher2 callbackDispatcher = new CallbackDispatcher2(
                    timeManager,
                    monitor,
                    capturedCode
                );

                listeners.sendEvent(timeManager, 1020, callbackDispatcher);

                return;
            }

            case 16: {
                Tagger tagger = (Tagger) this.first;
                View[] views = (View[]) this.second;
                
                // A key of -1 turns that step off. Otherwise each view gets System.nanoTime under
                // timestampKey, read per view, so later views get slightly larger values.
                if (tagger.timestampKey != -1) {
                    for (final View view : views) {
                        view.setTag(
                            tagger.timestampKey,
                            Long.valueOf(System.nanoTime())
                        );
                    }
                }

                // A second pass clears the resetKey tag on every view, again only when that key is
                // not -1.
                if (tagger.resetKey != -1) {
                    for (View view : views) {
                        view.setTag(
                            tagger.resetKey,
                            null
                        );
                    }
                }

                return;
            }

            case 17: {
                View view = (View) this.first;
                Runnable runnable = (Runnable) this.second;

                // ViewUtils.prepare always runs first. The optional runnable runs after it, and a
                // null runnable is skipped.
                ViewUtils.prepare(view);
                
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }

            case 19: {
                Pair3 pair3 = (Pair3) this.first;
                OcrData ocrData = (OcrData) this.second;
                
                // pair3 carries the holder, the result index and the request that produced
                // ocrData.
                final Holder2 holder = (Holder2) pair3.holder;
                final int index = pair3.index;
                
                final ImageRequest3 imageRequest3 = (ImageRequest3) pair3.request;
                final boolean valid = imageRequest3.flipped;

                OcrRecognitionSession obs = (OcrRecognitionSession) holder.session;
                
                ArrayList list = (ArrayList) obs.getItems();
                // Every observer of the session hears of the result before any line count or
                // fallback is considered.
                for (final Object object : (Iterable) list) {
                    ((Observer2) object).notifyResult(
                        index,
                        imageRequest3,
                        ocrData
                    );
                }
                
                final int maxCount = imageRequest3.maxCount;
                boolean shouldRecog = imageRequest3.resized;
                
                // The recount runs only for flipped requests that are either resized or have a
                // finite line limit. A maxCount of Integer.MAX_VALUE can never be exceeded by sum.
                if (valid && (shouldRecog != false || maxCount != Integer.MAX_VALUE)) {
                    List blocks = ocrData.blocks;
                    
                    int sum = 0;
                    
                    // Null or empty block lists, and blocks whose lines are null, add nothing, so
                    // sum can stay 0.
                    boolean validNext = blocks == null || blocks.isEmpty();
                    
                    if (!validNext) {
                        for (Object element : (List) ocrData.blocks) {
                            List lines = ((OcrBlock) element).lines;
                            
                            boolean shouldNull = lines == null;
                            
                            if (!shouldNull) {
                                sum += lines.size();
                            }
                        }
                    }

                    // Example: maxCount 3 and blocks of 2 and 3 lines give sum 5, so the reason
                    // becomes speed. If resized is also set, lang_detect overwrites it because
                    // that check runs second.
                    if (sum > maxCount) {
                        imageRequest3.mimeType = "speed";
                    }
                    
                    if (shouldRecog && sum > 0) {
                        imageRequest3.mimeType = "lang_detect";
                    }

                    // The check reads the field, so any reason already on the request also leads
                    // to the report and fallback below.
                    if (imageRequest3.mimeType != null) {
                        byte eventCode = 0;

                        // The parameters get ucid, sid and lines_count entries, and putAndReport
                        // is then handed the reason and the name ocr_co_recognition_start.
                        TranslateAnalytics analytics = ((ContributionEventReporter) obs.analytics).session;

                        ArrayMap params = Analytics.newParams(analytics, eventCode);
                        params.put("ucid", analytics.ucidProvider.getUcid());

                        Analytics.putPairs(params, "sid", TranslateApp.sessionId, sum, "lines_count");

                        Analytics.putAndReport(params, "reason", imageRequest3.mimeType, "ocr_co_recognition_start", params);

                        // A fallback left from an earlier result is cancelled before another may
                        // start, so fallbackTask never holds more than the latest one.
                        if (obs.fallbackTask != null) {
                            CancellableTask task = obs.fallbackTask;

                            task.cancel();
                        }

                        // Only grayscale requests start a new fallback. It uses a bitmap-less copy
                        // with flipped cleared, so if its result comes back through this case it
                        // fails the flipped test and cannot start yet another fallback.
                        if (valid && imageRequest3.grayscale) {
                            ImageRequest3 noBmp = imageRequest3.copyWithoutBitmap();
                            
                            noBmp.flipped = false;
                            
                            ImageRequest3 copyReq = noBmp.copy();
                            
                            CancellableTask task = CancellableTask.fromCallable(obs.createRequest(index, copyReq));

                            {
                                // The success callback (kind 4) gets the copied request, while the
                                // error callback (kind 5) gets the original one.
                                byte captured = 4;
                                
                                OcrCallback callback = new OcrCallback(obs, index, copyReq, captured);
                                task.setCallback(callback);
                            }
                            
                            {
                                byte captured = 5;
                                
                                OcrCallback callback = new OcrCallback(obs, index, imageRequest3, captured);
                                task.setErrorCallback(callback);
                            }

                            // The task is started and then stored in fallbackTask, so the next
                            // result can cancel it.
                            task.start();
                            
                            obs.fallbackTask = task;
                        }
                    }
                }

                return;
            }

            case 20: {
                io.appmetrica.analytics.impl.a1.a((io.appmetrica.analytics.impl.a1) this.first, (PluginErrorDetails) this.second);

                return;
            }

            case 22: {

                AlphaHolder alphaHolder = (AlphaHolder) this.first;
                
                View view = (View) this.second;
                
                // pending makes the doubling happen once: alpha 0.4 becomes 0.8, and later runs
                // leave it alone until pending is set again.
                if (alphaHolder.pending) {
                    float alpha = view.getAlpha();
                    
                    view.setAlpha(alpha * 2.0f);
                    
                    alphaHolder.pending = false;
                }
                
                return;
            }

            case 23: {
                Binder2 binder2 = (Binder2) this.first;
                
                Object monitor = this.second;

                // This is the same monitor handshake as kind 15. The event then goes to the
                // owner's analytics with id 1013 and a ProgressCallback of kind 15.
                synchronized (monitor) {
                }

                ViewTarget viewTarget = binder2.target;

                int primaryCode = PlaybackConstants.CODE;
                
                ScreenListener listeners = viewTarget.owner.analytics;
        
                MediaPlaybackSnapshot timeManager = listeners.mediaPeriodEventTime(
                    (MediaPeriodId2) listeners.queue.currentPeriod
                );

                byte capturedCode = 15;
                
                ProgressCallback progressCallback = new ProgressCallback(capturedCode);
                
                listeners.sendEvent(timeManager, 1013, progressCallback);

                return;
            }

            case 24: {
                MultiModeTask multiModeTask = (MultiModeTask) this.first;
                Bitmap bitmap = (Bitmap) this.second;

                // Only secondArg is read from multiModeTask. Its AdController supplies the
                // callback and the image view that is animated.
                Object something = multiModeTask.secondArg;
                
                AdController adController = (AdController) something;
                
                Object value = adController.primary;
                
                AdHolder adHolder = (AdHolder) value;
                
                Object something2 = adHolder.payload;
                
                value = adController.secondary;
                
                AdCallback adCallback = (AdCallback) value;
                
                value = adController.tertiary;
                
                View adImageView = (AdImageView) value;
                
                // The view is set fully transparent before animating, so the fade always starts
                // from 0 and rises to 1 over 700 ms.
                float alpha = 0.0f;
                
                adImageView.setAlpha(alpha);
                
                ViewPropertyAnimator animator = adImageView.animate();
                
                alpha = 1.0f;
                
                ViewPropertyAnimator animator2 = animator.alpha(alpha);
                
                long duration = 700L;
                
                ViewPropertyAnimator animator3 = animator2.setDuration(duration);
                byte primaryCode = 28;
                
                // The start action (kind 28) gets the view and the bitmap. The end action (kind
                // 27) gets the callback and the view.
                FadeInStep dispatchRunnable = new FadeInStep(primaryCode, adImageView, bitmap, false);
                
                ViewPropertyAnimator animator4 = animator3.withStartAction(dispatchRunnable);
                primaryCode = 27;
                
                FadeInStep dispatchRunnable2 = new FadeInStep(primaryCode, adCallback, adImageView, false);
                ViewPropertyAnimator animator5 = animator4.withEndAction(dispatchRunnable2);
                
                animator5.start();
                
                return;
            }

            case 25: case 26: case 27:
                throw new IllegalStateException("DispatchTask3 kind " + this.code + " is built as MetricaReportTask");

            case 28: {
                Engine2 engine2 = (Engine2) this.first;
                Result result = (Result) this.second;

                // pendingCount counts updates still outstanding. Each result subtracts its delta,
                // and nothing is applied until the count reaches exactly 0. Example: pendingCount
                // 2 with two results of delta 1 applies only on the second.
                int currentDelta = engine2.pendingCount;
                int delta = result.delta;
                
                currentDelta -= delta;
                engine2.pendingCount = currentDelta;
                
                // Mode and track mode are taken from every result that carries them, so the last
                // such result wins by the time the count reaches 0.
                boolean shouldUpdate = result.hasUpdate;
                
                if (shouldUpdate) {
                    engine2.mode = result.mode;
                    engine2.pendingUpdate = true;
                }

                boolean shouldUpdateTrackMode = result.hasTrack;
                if (shouldUpdateTrackMode) {
                    engine2.trackMode = result.trackMode;
                }

                if (currentDelta == 0) {
                    MediaTimeline newWrapper = result.update.wrapper;

                    // Going from a non-empty timeline to an empty one sets resetIndex to -1.
                    if (!engine2.current.wrapper.isEmpty() && newWrapper.isEmpty()) {
                        engine2.resetIndex = -1;
                    }

                    if (!newWrapper.isEmpty()) {
                        List list = Arrays.asList(((Timeline2) newWrapper).periods);
                        
                        // Scopes are matched to periods by position. A count mismatch is reported
                        // and the update dropped, and pendingUpdate stays set because the return
                        // comes before it is cleared.
                        if (list.size() != engine2.scopes.size()) {
                            ErrorReporter.report();
                            
                            return;
                        }

                        for (int i = 0; i < list.size(); i += 1) {
                            TimelineWrapper2 timelineWrapper = (TimelineWrapper2) engine2.scopes.get(i);
                            
                            timelineWrapper.scope = (MediaTimeline) list.get(i);
                        }
                    }

                    boolean isDifferent = true;
                    long startTimeUs = -9223372036854775807L;

                    // Without a pending mode update the change is never treated as a jump, and
                    // startTimeUs keeps the constant.
                    if (engine2.pendingUpdate) {
                        // The same period id and a position equal to the current start position
                        // mean no jump.
                        if (result.update.id.equals(engine2.current.id)
                                && result.update.position == engine2.current.startPosition) {
                            isDifferent = false;
                        }

                        if (isDifferent) {
                            // For a non-ad period in a non-empty timeline, engine2.window's offset
                            // is read after getPeriod is called with it. Example: position 5000
                            // with offset 2000 gives startTimeUs 7000. In every other case the raw
                            // position is used.
                            if (!newWrapper.isEmpty() && !result.update.id.isAd()) {
                                PlaybackUpdate newUpdate = result.update;
                                PeriodId2 newPeriodId = newUpdate.id;
                                long ms = newUpdate.position;
                                
                                newWrapper.getPeriod(newPeriodId.uid, engine2.window);
                                
                                startTimeUs = ms + engine2.window.offset;
                            }
                            else {
                                startTimeUs = result.update.position;
                            }
                        }
                    }
                    else {
                        startTimeUs = -9223372036854775807L;
                        isDifferent = false;
                    }

                    // The flag is cleared on every applied update, so the next batch starts with
                    // no mode update pending.
                    engine2.pendingUpdate = false;

                    engine2.applyUpdate(
                        result.update,
                        1,
                        engine2.trackMode,
                        isDifferent,
                        engine2.mode,
                        startTimeUs
                    );
                }

                return;
            }

            case 4: case 18: case 21:
                throw new IllegalStateException("DispatchTask3 kind " + this.code + " waits in DispatchTask3Rest");
            default: {
                // This is the same surface swap as kind 9, but each target's owner is told through
                // onSurfaceAvailable. The old texture and surface are released only after every
                // target has the new one.
                SurfaceState surfaceState = (SurfaceState) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;

                SurfaceTexture oldSurfaceTexture = surfaceState.texture;
                Surface oldSurface = surfaceState.surface;
                
                Surface newSurface = new Surface(surfaceTexture);
                
                surfaceState.texture = surfaceTexture;
                surfaceState.surface = newSurface;
                
                CopyOnWriteArrayList copyList = (CopyOnWriteArrayList) surfaceState.targets;
                
                for (Object element : copyList) {
                    ViewTarget viewTarget = (ViewTarget) element;
                    
                    viewTarget.owner.onSurfaceAvailable(newSurface);
                }
                
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                
                if (oldSurface != null) {
                    oldSurface.release();
                }
                
                return;
            }
        }
    }
}
