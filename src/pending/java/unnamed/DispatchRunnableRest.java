/*
 * Performs deferred jobs chosen by the tag byte. They include counters that complete or fail on
 * reaching zero, a staged camera-open sequence, small UI state updates, player message delivery,
 * releasing a DivRootView's children, periodic pings, closing streams and pushing frames under a
 * semaphore. Each tag casts the single target to the type it needs, so a target of the wrong type
 * fails with ClassCastException at run time. Tag 20 posts a fresh instance of itself, and the
 * second constructor fixes tag 24 around a player message.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.util.Size;
import android.view.View;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

/**
 * The tags of DispatchRunnable that nothing in the tree builds
 * (tag 24 and its message constructor, tag 20, which only re-posts itself, and the default); they
 * pulled SuspendActionLambda, MultiFunction and the stories classes into the start. Same fields and
 * tags as DispatchRunnable.
 */
public final class DispatchRunnableRest implements Runnable {
    /**
     * Any value that no case matches falls to the default frame-pushing branch, so the target must
     * then be a StyledDrawable.
     */
    public final byte tag;
    public final Object target;

    public DispatchRunnableRest(Object t, byte b) {
        this.tag = b;
        this.target = t;
    }

    /**
     * Stores only the message; messageSender is not kept.
     */
    public DispatchRunnableRest(Object messageSender, androidx.media3.exoplayer.PlayerMessage message) {
        this.tag = 24;
        this.target = message;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.tag) {
            case 2:
                PendingCounter pendingCounter = (PendingCounter) obj;
                Object lock = pendingCounter.lock;
                synchronized (lock) {
                    // Once finished is set, a run leaves the counter alone. Otherwise each run
                    // subtracts one from remaining: 2 becomes 1 and nothing else happens, 1
                    // becomes 0 and calls complete(), and 0 becomes -1 and stores an
                    // IllegalStateException as the error.
                    if (!pendingCounter.finished) {
                        long remaining = pendingCounter.remaining - 1;
                        pendingCounter.remaining = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                Object errorLock = pendingCounter.lock;
                                // Taking the same lock again is allowed because Java monitors are
                                // reentrant.
                                synchronized (errorLock) {
                                    pendingCounter.error = illegalStateException;
                                }
                            } else {
                                pendingCounter.complete();
                            }
                        }
                    }
                }
                return;
            case 5:
                ViewHelpers.reset(((RealtimeOcrPresenter) obj).host.views().root);
                return;
            case 6:
                // Each step re-checks that the opener is still in the opening state and stops otherwise.
                CameraOpener cameraOpener = (CameraOpener) obj;
                CameraLifecycleEvents openingState = CameraLifecycleEvents.OPENING;
                try {
                    if (!cameraOpener.state.equals(openingState)) {
                        throw new InterruptedException();
                    }
                    CameraDescriptor descriptor = cameraOpener.findCameraDescriptor();
                    if (descriptor != null) {
                        if (cameraOpener.state.equals(openingState)) {
                            AtomicReference activeCamera = cameraOpener.activeCamera;
                            while (true) {
                                // Only one descriptor may be installed. The loop sets activeCamera
                                // if it is still null, and throws IllegalStateException if another
                                // camera is already set.
                                if (activeCamera.compareAndSet(null, descriptor)) {
                                    Boolean flashAvailable = descriptor.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                                    // A missing flash key counts as no flash.
                                    cameraOpener.flashAvailable = flashAvailable != null ? flashAvailable.booleanValue() : false;
                                    Integer maxRegions = descriptor.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                                    // Autofocus counts as supported only when the device reports
                                    // at least one autofocus region.
                                    cameraOpener.autoFocusSupported = (maxRegions != null ? maxRegions.intValue() : 0) > 0;
                                    Integer orientation = descriptor.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                    if (orientation != null) {
                                        int sensorOrientation = orientation.intValue();
                                        StreamConfigurationMap configurationMap = descriptor.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                                        if (configurationMap != null) {
                                            // The two output size lists, for formats 256 and 35,
                                            // feed preview selection first and then picture
                                            // selection, which depends on the chosen preview size.
                                            Size[] outputSizes = configurationMap.getOutputSizes(256);
                                            Size[] outputSizes2 = configurationMap.getOutputSizes(35);
                                            if (cameraOpener.state.equals(openingState)) {
                                                SizeChoice previewSize = cameraOpener.choosePreviewSize(outputSizes, outputSizes2, sensorOrientation);
                                                if (previewSize != null) {
                                                    if (cameraOpener.state.equals(openingState)) {
                                                        SizeChoice pictureSize = CameraOpener.choosePictureSize(outputSizes, previewSize);
                                                        if (pictureSize != null) {
                                                            if (cameraOpener.state.equals(openingState)) {
                                                                CameraThread cameraThread = (CameraThread) cameraOpener.cameraThreadRef.get();
                                                                if (cameraThread != null) {
                                                                    // The session config update is posted to the
                                                                    // callback handler before openCamera. The device
                                                                    // callback receives the same picture and preview
                                                                    // sizes, and the camera is opened on the camera
                                                                    // thread's handler.
                                                                    HandlerPosting.post(cameraOpener.callbackHandler, new MainThreadTask(new CameraSessionConfigUpdate(cameraOpener, pictureSize, previewSize), (byte) 4));
                                                                    cameraOpener.cameraManager.openCamera(descriptor.cameraId, new DeviceStateCallback(new MultiFunction(cameraOpener, pictureSize, previewSize, (byte) 5), new DispatchingLambda(cameraOpener, (byte) 12)), cameraThread.handler());
                                                                    return;
                                                                }
                                                                throw new IllegalArgumentException("cameraHandler is not present");
                                                            }
                                                            throw new InterruptedException();
                                                        }
                                                        throw new IllegalArgumentException("pictureSize is not found");
                                                    }
                                                    throw new InterruptedException();
                                                }
                                                throw new IllegalArgumentException("previewSize is not found");
                                            }
                                            throw new InterruptedException();
                                        }
                                        throw new IllegalArgumentException("configurationMap is not present");
                                    }
                                    throw new IllegalArgumentException("previewAngle is not present");
                                } else if (activeCamera.get() != null) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                        } else {
                            throw new InterruptedException();
                        }
                    } else {
                        throw new IllegalArgumentException("cameraInfo is not found");
                    }
                } catch (Exception e2) {
                    Exception failure;
                    // An InterruptedException means the opener left the opening state, so
                    // onFailure gets null. Any other exception, such as a missing characteristic,
                    // is passed on as the failure.
                    if (!(e2 instanceof InterruptedException)) {
                        failure = e2;
                    } else {
                        failure = null;
                    }
                    cameraOpener.onFailure(failure);
                    return;
                }
            case 9:
                ((ActivatableView) obj).setActiveState(true);
                return;
            case 10:
                ((CollectionSelectionViewModel) obj).refresh();
                return;
            case 12:
                ReleaseCounter releaseCounter = (ReleaseCounter) obj;
                // Counts down outstanding releases. onReleased runs when the count reaches exactly
                // 0, and a negative count is reported with its value instead. A positive count
                // does nothing: for example, 2 pending becomes 1 and waits for another run.
                int pending = releaseCounter.pendingReleases - 1;
                releaseCounter.pendingReleases = pending;
                if (pending <= 0) {
                    if (pending >= 0) {
                        releaseCounter.onReleased.invoke();
                        return;
                    } else {
                        FailureReporter.reportInvalidState(String.valueOf(pending));
                        return;
                    }
                }
                return;
            // Tags 13 and 14 report the same launch-failure message to the launcher's callback,
            // each wrapped in a different error type.
            case 13:
                SelectorCallback selectorCallback = null;
                SelectorCallback launcherCallback = ((SelectorLauncher) obj).callback;
                if (launcherCallback != null) {
                    selectorCallback = launcherCallback;
                }
                selectorCallback.onError(new TypedCharSequence("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 0));
                return;
            case 14:
                SelectorCallback requestCallback = null;
                SelectorCallback launcherRequestCallback = ((SelectorRequestLauncher) obj).callback;
                if (launcherRequestCallback != null) {
                    requestCallback = launcherRequestCallback;
                }
                requestCallback.onError(new SelectorLaunchException((CharSequence) "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 16:
                AnalyticsEventHub analytics = (AnalyticsEventHub) obj;
                // Sends event 1028 at the current playback event time before releasing the
                // listeners, so listeners still registered receive it.
                analytics.sendEvent(analytics.currentPlaybackEventTime(), 1028, new CueBundleConverter((byte) 11));
                analytics.listeners.release();
                return;
            case 18:
                IdleTracker idleTracker = (IdleTracker) obj;
                // Once idle time reaches 300000 ms (five minutes), the viewer state is flagged for
                // reset and idle time starts over at 0. Shorter idle times leave both unchanged.
                if (idleTracker.idleTime >= 300000) {
                    ViewerState viewerState = (ViewerState) idleTracker.holder.state;
                    viewerState.resetRequested = true;
                    idleTracker.idleTime = 0L;
                    return;
                }
                return;
            case 19:
                DivRootView rootView = (DivRootView) obj;
                int instanceCount = DivRootView.instanceCount;
                DivMetrics.instance.onCleanup();
                // On the main thread, each child is passed to the release visitor and then all
                // views are removed. Off the main thread, a SuspendActionLambda over the root view
                // is run through runBlockingInternal on MainDispatcher instead.
                if (MainThreadChecker.INSTANCE.isMainThread()) {
                    int next;
                    for (int index = 0; index < rootView.getChildCount(); index = next) {
                        next = index + 1;
                        View childAt = rootView.getChildAt(index);
                        // A null child inside the counted range is treated as an out-of-bounds
                        // index.
                        if (childAt == null) {
                            ThrowHelper.throwIndexOutOfBounds();
                            return;
                        }
                        TranslateHelpers.applyToViewTree(rootView.getReleaseViewVisitor$div_release(), childAt);
                    }
                    rootView.removeAllViews();
                    return;
                }
                DispatcherHandle dispatcher = AppDispatchers.defaultDispatcher;
                UiHelpers.runBlockingInternal(MainDispatcher.instance, new SuspendActionLambda(null, rootView, rootView));
                return;
            case 20:
                // Sends a tick event and schedules itself again while the pinger stays active.
                PeriodicPinger pinger = (PeriodicPinger) ((WeakReference) obj).get();
                // The pinger is held weakly, so a collected or inactive pinger ends the chain
                // without posting again.
                if (pinger != null && pinger.active) {
                    MediaCodecHelper event = PingEvents.TICK;
                    EventChannel channel = pinger.events;
                    EventDispatcher eventDispatcher = channel.dispatcher;
                    EventTask eventTask = new EventTask(channel, event, (byte) 3);
                    // The tick is delivered by launching a coroutine in the dispatcher's scope, so
                    // this handler thread does not wait for it.
                    kotlinx.coroutines.BuildersKt.launch(eventDispatcher.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchEventLambda(eventDispatcher, eventTask, null, (byte) 9));
                    WeakReference reference = new WeakReference<>(pinger);
                    Handler handler = pinger.handler;
                    // Each run posts a new instance with a fresh weak reference, 300000 ms (five
                    // minutes) later.
                    DispatchRunnableRest nextRun = new DispatchRunnableRest(reference, (byte) 20);
                    pinger.config.getClass();
                    handler.postDelayed(nextRun, 300000L);
                    return;
                }
                return;
            case 21:
                DeferredToggle toggle = (DeferredToggle) obj;
                // Applies the held state only when a change is pending, then clears pending in
                // every case, so a second run does nothing.
                if (toggle.pending) {
                    toggle.apply(toggle.state, true);
                }
                toggle.pending = false;
                return;
            case 22:
                ChangeNotifier notifier = (ChangeNotifier) obj;
                Iterator it = notifier.registry.listeners.iterator();
                if (it.hasNext()) {
                    throw CommonHelpers.classCastFor(it);
                }
                // notifyPending is cleared only when the registry has no listeners.
                notifier.notifyPending = false;
                return;
            case 23:
                DropdownIconController dropdown = (DropdownIconController) obj;
                // The icon's checked state and the popupShowing field are both set from the
                // popup's current state, which keeps them in step.
                boolean isPopupShowing = dropdown.autoComplete.isPopupShowing();
                dropdown.setIconChecked(isPopupShowing);
                dropdown.popupShowing = isPopupShowing;
                return;
            case 24:
                androidx.media3.exoplayer.PlayerMessage message = (androidx.media3.exoplayer.PlayerMessage) obj;
                try {
                    if (false) {
                        throw (androidx.media3.exoplayer.ExoPlaybackException) null;
                    }
                    // A canceled message is skipped under the message's own lock. Otherwise its
                    // target handles the type and payload, and markAsProcessed(true) runs in
                    // finally, so the message is marked processed even if handling throws.
                    synchronized (message) {
                        if (message.isCanceled()) {
                            return;
                        }
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (androidx.media3.exoplayer.ExoPlaybackException e3) {
                    androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e3);
                    FailureReporter.reportFailure(e3);
                }
                return;
            case 27:
                // Tags 27 and 28 close their stream through Lottie's closeQuietly.
                com.airbnb.lottie.utils.Utils.closeQuietly((InputStream) obj);
                return;
            case 28:
                com.airbnb.lottie.utils.Utils.closeQuietly((ZipInputStream) obj);
                return;
            default:
                StyledDrawable styledDrawable = (StyledDrawable) obj;
                Semaphore semaphore = styledDrawable.frameLock;
                FrameSink frameSink = styledDrawable.frameSink;
                if (frameSink != null) {
                    boolean acquired = false;
                    try {
                        // The permit is released only if acquire succeeded, so an interrupt while
                        // waiting neither pushes a frame nor releases a permit it never took. A
                        // null frameSink skips the whole step.
                        semaphore.acquire();
                        acquired = true;
                        frameSink.push(styledDrawable.frameSource.next());
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
