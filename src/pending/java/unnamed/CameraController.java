/*
 * Drives one camera2 camera from opening to teardown and builds the capture requests it runs.
 * findBackCamera and chooseOutputSize pick the device and an output size. configure stores the
 * opened device, fills the reader and preview-size references, wires the image listeners and
 * starts a capture session. createRequestBuilder, buildFocusRequest and startRepeating then turn
 * the stored device, readers and session into requests, while closeCamera clears every reference
 * and closes what it finds. After construction, state is written only inside stateLock by
 * transition or closeCamera, and each change is posted to the main-thread handler as a
 * notification.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraController implements Listenable {
    /**
     * started and torchEnabled are read by createRequestBuilder, which adds torch mode only when
     * both are true; closeCamera clears started.
     */
    public volatile boolean started;
    public volatile boolean torchEnabled;
    public volatile boolean closing;
    public final CameraConfig config;
    /**
     * Written under stateLock but read without it in configure, so volatile is what lets those
     * checks see the latest value.
     */
    public volatile CameraState state;
    /**
     * The same reference is handed to both the picture and the preview image listener built in
     * configure.
     */
    public final AtomicReference realListenerRef;
    public final Handler mainHandler;
    public final AtomicReference cameraInfoRef;
    public final CameraManager cameraManager;
    public final AtomicReference previewSizeRef;
    /**
     * Guards the check-and-write of state in transition and closeCamera, so two callers cannot
     * both see the old state and both post a notification.
     */
    public final Object stateLock;
    /**
     * configure stores each resource with compareAndSet(null, ...) and closeCamera takes each with
     * getAndSet(null), so closeCamera closes a stored resource at most once even if it runs twice.
     */
    public final AtomicReference deviceRef;
    public final AtomicReference threadRef;
    public final AtomicReference sessionRef;
    public final AtomicReference pictureReaderRef;
    public final AtomicReference previewReaderRef;

    public CameraController(Context appContext, CameraConfig config) {
        this.config = config;
        // A new controller starts IDLE, and configure proceeds only while state is OPENING, so
        // state must be moved to OPENING before configure runs.
        state = CameraState.IDLE;
        realListenerRef = new AtomicReference<>();
        mainHandler = new Handler(Looper.getMainLooper());
        cameraInfoRef = new AtomicReference<>();
        cameraManager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        previewSizeRef = new AtomicReference<>();
        stateLock = new Object();
        deviceRef = new AtomicReference<>();
        threadRef = new AtomicReference<>();
        sessionRef = new AtomicReference<>();
        pictureReaderRef = new AtomicReference<>();
        previewReaderRef = new AtomicReference<>();
    }

    /**
     * Picks, among the sizes sorted ascending, the first one wider than the target that keeps its
     * aspect ratio, or else the widest matching one.
     */
    public static CameraConfig selectSize(Size[] candidates, CameraConfig target) {
        // Sorting works on a copy, so the caller's array keeps its order; an empty array is
        // iterated as is and the method returns null.
        Size[] sortedCandidates = candidates;
        int targetWidth = target.width;
        float aspectRatio = (float) targetWidth / target.height;
        if (candidates.length != 0) {
            sortedCandidates = Arrays.copyOf(candidates, candidates.length);
            if (sortedCandidates.length > 1) {
                Arrays.sort(sortedCandidates, java.util.Comparator.comparingInt(Size::getWidth));
            }
        }
        CameraConfig result = null;
        for (Size candidate : sortedCandidates) {
            // Example: a 1280x720 target gives 1.777...; with 640x480, 1280x720 and 1920x1080,
            // 640x480 is skipped, 1280x720 matches but is not wider so the loop goes on, and
            // 1920x1080 matches and is wider, so it is returned with target.rotation.
            if (!FloatUtils.approximatelyEqual(aspectRatio, (float) candidate.getWidth() / candidate.getHeight())) {
                continue;
            }
            result = new CameraConfig(target.rotation, candidate.getWidth(), candidate.getHeight());
            if (candidate.getWidth() > targetWidth) {
                break;
            }
        }
        return result;
    }

    /**
     * Stores the opened device, creates the picture and preview readers and starts the capture
     * session. Any failure closes the camera again.
     */
    public static final void configure(CameraController controller, CameraConfig pictureConfig,
                                       CameraConfig previewCameraConfig, CameraDevice cameraDevice) {
        // Each resource is published with a compareAndSet(null, ...) loop. On success the next
        // step runs; if the reference already holds a value the loop ends, an object not yet
        // stored is closed, and an IllegalStateException is thrown. The loop only retries when
        // compareAndSet failed but the reference reads null again.
        CameraState opening = CameraState.OPENING;
        // Passed to closeCamera for an interruption, so an abort ends in IDLE instead of an error
        // state.
        Exception noError = null;
        try {
            AtomicReference deviceRef = controller.deviceRef;
            do {
                if (deviceRef.compareAndSet(null, cameraDevice)) {
                    // Aborts quietly when the camera has left the opening state meanwhile.
                    if (!controller.state.equals(opening)) {
                        throw new InterruptedException();
                    }
                    // The JPEG reader holds at most one image at a time; the preview reader below
                    // keeps up to five YUV frames.
                    ImageReader pictureImageReader = ImageReader.newInstance(pictureConfig.width,
                            pictureConfig.height, ImageFormat.JPEG, 1);
                    AtomicReference pictureReaderRef = controller.pictureReaderRef;
                    do {
                        if (pictureReaderRef.compareAndSet(null, pictureImageReader)) {
                            if (!controller.state.equals(opening)) {
                                throw new InterruptedException();
                            }
                            ImageReader previewImageReader = ImageReader.newInstance(previewCameraConfig.width,
                                    previewCameraConfig.height, ImageFormat.YUV_420_888, 5);
                            AtomicReference previewReaderRef = controller.previewReaderRef;
                            do {
                                if (previewReaderRef.compareAndSet(null, previewImageReader)) {
                                    AtomicReference previewSizeRef = controller.previewSizeRef;
                                    do {
                                        if (previewSizeRef.compareAndSet(null, previewCameraConfig)) {
                                            // threadRef must be set before configure runs;
                                            // otherwise the IllegalArgumentException is caught
                                            // below and closes the camera with an error state.
                                            Object handlerValue = controller.threadRef.get();
                                            if (handlerValue == null) {
                                                throw new IllegalArgumentException("cameraHandler is not present");
                                            }
                                            CameraThread cameraHandler = (CameraThread) handlerValue;
                                            if (!controller.state.equals(opening)) {
                                                throw new InterruptedException();
                                            }
                                            AtomicReference pictureListenerRef = controller.realListenerRef;
                                            CameraCaptureCallback pictureCallback = new CameraCaptureCallback(controller, (byte) 0);
                                            pictureImageReader.setOnImageAvailableListener(
                                                    new PictureImageListener(pictureConfig, pictureListenerRef, pictureCallback),
                                                    cameraHandler.getHandler());
                                            if (!controller.state.equals(opening)) {
                                                throw new InterruptedException();
                                            }
                                            AtomicReference previewListenerRef = controller.realListenerRef;
                                            CameraCaptureCallback previewCallback = new CameraCaptureCallback(controller, (byte) 1);
                                            previewImageReader.setOnImageAvailableListener(
                                                    new PreviewImageListener(previewListenerRef, previewCallback),
                                                    cameraHandler.getHandler());
                                            if (!controller.state.equals(opening)) {
                                                throw new InterruptedException();
                                            }
                                            SessionResultCallback photoResultCallback = new SessionResultCallback(controller, (byte) 0);
                                            SessionResultCallback previewResultCallback = new SessionResultCallback(controller, (byte) 1);
                                            SessionStateCallback sessionStateCallback =
                                                    new SessionStateCallback(photoResultCallback, previewResultCallback);
                                            // From API 30 the session is built from a
                                            // SessionConfiguration that runs on an executor over
                                            // the camera thread; older versions pass the surface
                                            // list and the camera handler. Both list the picture
                                            // surface before the preview surface.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                OutputConfiguration[] outputConfigurations = new OutputConfiguration[2];
                                                Surface pictureSurface = pictureImageReader.getSurface();
                                                outputConfigurations[0] = new OutputConfiguration(pictureSurface);
                                                Surface previewSurface = previewImageReader.getSurface();
                                                outputConfigurations[1] = new OutputConfiguration(previewSurface);
                                                List<OutputConfiguration> outputs = kotlin.collections.ArraysKt.toList(outputConfigurations);
                                                CameraThreadExecutor executor = new CameraThreadExecutor(cameraHandler, (byte) 2);
                                                cameraDevice.createCaptureSession(new SessionConfiguration(
                                                        SessionConfiguration.SESSION_REGULAR, outputs, executor, sessionStateCallback));
                                                return;
                                            }
                                            cameraDevice.createCaptureSession(kotlin.collections.ArraysKt.toList(new Surface[]{
                                                    pictureImageReader.getSurface(),
                                                    previewImageReader.getSurface()}), sessionStateCallback, cameraHandler.getHandler());
                                            return;
                                        }
                                    } while (previewSizeRef.get() == null);
                                    // Reached when previewSizeRef is already set; the preview
                                    // reader is stored by then, so the closeCamera call in the
                                    // catch closes it.
                                    throw new IllegalStateException("Check failed.");
                                }
                            } while (previewReaderRef.get() == null);
                            previewImageReader.close();
                            throw new IllegalStateException("previewImageReader is already exist");
                        }
                    } while (pictureReaderRef.get() == null);
                    pictureImageReader.close();
                    throw new IllegalStateException("pictureImageReader is already exist");
                }
            } while (deviceRef.get() == null);
            // The device was never stored here, so it is closed directly before failing.
            cameraDevice.close();
            throw new IllegalStateException("cameraDevice is already exist");
        } catch (Exception error) {
            // Every failure ends in closeCamera, which releases all resources stored so far;
            // InterruptedException maps to IDLE and any other exception to an error state that
            // holds it.
            controller.closeCamera(!(error instanceof InterruptedException) ? error : noError);
        }
    }

    public final CaptureRequest buildFocusRequest(boolean lock) {
        // Returns null when camera info, the active array size or a request builder is missing.
        CameraInfo cameraInfo = (CameraInfo) cameraInfoRef.get();
        if (cameraInfo != null) {
            CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
            Rect rect = cameraInfo.characteristics.get(key);
            if (rect != null) {
                CaptureRequest.Builder builder = createRequestBuilder();
                if (builder != null) {
                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                    // Focus on the central half of the sensor.
                    MeteringRectangle[] focusAreas = new MeteringRectangle[1];
                    // Example: a 4000x3000 active array gives a region at (1000, 750) of size
                    // 2000x1500 with maximum weight.
                    int left = rect.width() / 4;
                    int top = rect.height() / 4;
                    int width = rect.width() / 2;
                    int height = rect.height() / 2;
                    focusAreas[0] = new MeteringRectangle(left, top, width, height,
                            MeteringRectangle.METERING_WEIGHT_MAX);
                    builder.set(CaptureRequest.CONTROL_AF_REGIONS, focusAreas);
                    // true starts an autofocus scan and false leaves the trigger idle; the builder
                    // already carries the preview target, torch and frame-rate settings from
                    // createRequestBuilder.
                    builder.set(CaptureRequest.CONTROL_AF_TRIGGER, lock
                            ? CaptureRequest.CONTROL_AF_TRIGGER_START
                            : CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                    return builder.build();
                }
            }
        }
        return null;
    }

    public final void closeCamera(Exception error) {
        // Teardown order is camera thread first, dropping its queued work, then session, device
        // and both readers; each getAndSet(null) makes a repeated call skip whatever is already
        // released.
        this.started = false;
        cameraInfoRef.set(null);
        previewSizeRef.set(null);
        CameraThread cameraHandler = (CameraThread) threadRef.getAndSet(null);
        if (cameraHandler != null) {
            cameraHandler.getHandler().removeCallbacksAndMessages(null);
            HandlerThread handlerThread = cameraHandler.handlerThread;
            handlerThread.interrupt();
            handlerThread.quitSafely();
        }
        CameraCaptureSession session = (CameraCaptureSession) sessionRef.getAndSet(null);
        if (session != null) {
            session.close();
        }
        CameraDevice device = (CameraDevice) deviceRef.getAndSet(null);
        if (device != null) {
            device.close();
        }
        ImageReader pictureImageReader = (ImageReader) pictureReaderRef.getAndSet(null);
        if (pictureImageReader != null) {
            pictureImageReader.close();
        }
        ImageReader previewImageReader = (ImageReader) previewReaderRef.getAndSet(null);
        if (previewImageReader != null) {
            previewImageReader.close();
        }
        // Pending main-thread posts are removed before the state notification below is posted, so
        // that notification is not among those removed.
        mainHandler.removeCallbacksAndMessages(null);
        CameraState newState;
        if (error != null) {
            newState = new CameraErrorState(error);
        } else {
            newState = CameraState.IDLE;
        }
        synchronized (stateLock) {
            // No notification is posted when state already equals the target, e.g. a second
            // closeCamera(null) while IDLE.
            if (!this.state.equals(newState)) {
                this.state = newState;
                StateChangeTask notifier = new StateChangeTask(this, newState, (byte) 1);
                HandlerUtils.post(mainHandler, new RunnableAdapter(notifier, (byte) 4));
            }
        }
    }

    /**
     * Compare-and-set on state: returns true and posts a notification only when the current state
     * equals expected and differs from newState, so transition(OPENING, OPENING) returns false.
     */
    public final boolean transition(CameraState expected, CameraState newState) {
        boolean changed;
        synchronized (stateLock) {
            boolean isExpected = this.state.equals(expected);
            changed = false;
            if (isExpected && !this.state.equals(newState)) {
                this.state = newState;
                StateChangeTask notifier = new StateChangeTask(this, newState, (byte) 0);
                HandlerUtils.post(mainHandler, new RunnableAdapter(notifier, (byte) 4));
                changed = true;
            }
        }
        return changed;
    }

    public final CaptureRequest.Builder createRequestBuilder() {
        try {
            // Needs camera info, a device and the preview reader; if any is missing it returns
            // null instead of throwing.
            CameraInfo cameraInfo = (CameraInfo) cameraInfoRef.get();
            if (cameraInfo != null) {
                CameraDevice cameraDevice = (CameraDevice) deviceRef.get();
                if (cameraDevice != null) {
                    ImageReader previewImageReader = (ImageReader) previewReaderRef.get();
                    if (previewImageReader != null) {
                        CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                        if (started && torchEnabled) {
                            builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                        }
                        CameraCharacteristics.Key<Range<Integer>[]> key =
                                CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                        Range<Integer>[] fpsRanges = cameraInfo.characteristics.get(key);
                        // Example: ranges [15,30] and [30,30] select [30,30]; with only [15,30] no
                        // range is set and the template's default stays.
                        if (fpsRanges != null && fpsRanges.length != 0) {
                            // Prefer a fixed 30 fps range when the camera offers one.
                            for (Range<Integer> fpsRange : fpsRanges) {
                                Integer lower = fpsRange.getLower();
                                if (lower != null && lower.intValue() == 30) {
                                    Integer upper = fpsRange.getUpper();
                                    if (upper != null && upper.intValue() == 30) {
                                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
                                        break;
                                    }
                                }
                            }
                        }
                        // Only the preview surface is a target, so requests built here send frames
                        // to the preview reader and not to the JPEG reader.
                        builder.addTarget(previewImageReader.getSurface());
                        return builder;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Camera access errors escape unchanged even though this method declares no checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first back camera that is backward compatible, else the first back camera, or
     * null when none can be read.
     */
    public final CameraInfo findBackCamera() {
        // Candidates keep the order of getCameraIdList. A back camera without a capabilities array
        // throws, and with no back camera CollectionsKt.first throws on the empty list; the catch
        // turns both, and any camera access error, into null.
        CameraManager cameraManager = this.cameraManager;
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            ArrayList<CameraInfo> candidates = new ArrayList<>();
            for (String cameraId : cameraIdList) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                    candidates.add(new CameraInfo(cameraId, characteristics));
                }
            }
            CameraInfo backwardCompatible = null;
            int count = candidates.size();
            for (int index = 0; index < count; index++) {
                CameraInfo candidate = candidates.get(index);
                int[] capabilities = candidate.characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                if (capabilities == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                boolean found = false;
                for (int capability : capabilities) {
                    if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    backwardCompatible = candidate;
                    break;
                }
            }
            if (backwardCompatible == null) {
                return (CameraInfo) CollectionsKt.first(candidates);
            }
            return backwardCompatible;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Chooses an output size with a 4:3 or 16:9 ratio offered by the camera: the closest one that
     * covers the configured size, else the closest smaller one.
     */
    public final CameraConfig chooseOutputSize(Size[] aspectRatios, Size[] sizes, int sensorRotation) {
        CameraConfig config = this.config;
        int rotation = config.rotation;
        int height = config.height;
        int width = config.width;
        // A rotation of 90 or 270 counts as rotated. When exactly one of config and sensor is
        // rotated, width and height swap: config 1280x720 at rotation 0 with sensor 90 becomes
        // 720x1280.
        boolean configRotated = rotation % 180 != 0;
        boolean sensorRotated = sensorRotation % 180 != 0;
        float rotatedPreviewWidth = configRotated == sensorRotated ? width : height;
        float rotatedPreviewHeight = configRotated != sensorRotated ? width : height;
        float aspectRatio = rotatedPreviewWidth / rotatedPreviewHeight;
        ArrayList<Float> availableAspectRatios = new ArrayList<>(aspectRatios.length);
        for (Size size : aspectRatios) {
            availableAspectRatios.add(Float.valueOf((float) size.getWidth() / size.getHeight()));
        }
        // Only the camera's ratios near 4:3 or 16:9 are kept, and a size must match one of them,
        // so a 4:3 size is dropped when aspectRatios lists no 4:3 entry.
        ArrayList<Float> desiredAspectRatios = new ArrayList<>();
        for (Float ratio : availableAspectRatios) {
            float ratioValue = ratio.floatValue();
            if (!FloatUtils.approximatelyEqual(ratioValue, 1.3333334F)
                    && !FloatUtils.approximatelyEqual(ratioValue, 1.7777778F)) {
                continue;
            }
            desiredAspectRatios.add(ratio);
        }
        ArrayList<SizeCandidate> coveringCandidates = new ArrayList<>();
        ArrayList<SizeCandidate> smallerCandidates = new ArrayList<>();
        for (Size size : sizes) {
            int sizeWidth = size.getWidth();
            int sizeHeight = size.getHeight();
            float widthValue = sizeWidth;
            float heightValue = sizeHeight;
            float sizeAspectRatio = widthValue / heightValue;
            boolean matches = false;
            for (Float desired : desiredAspectRatios) {
                if (FloatUtils.approximatelyEqual(desired.floatValue(), sizeAspectRatio)) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                continue;
            }
            // Example: target 1280x720 and size 1920x1080 give max(0.667, 0.667) = 0.667, below 1,
            // so it covers; 640x360 gives 2 and goes to smallerCandidates. A scale of about 1 also
            // counts as covering.
            float scale = Math.max(rotatedPreviewWidth / widthValue, rotatedPreviewHeight / heightValue);
            float arDiff = Math.abs(aspectRatio - sizeAspectRatio);
            // Candidates carry sensorRotation, not the configured rotation.
            CameraConfig candidate = new CameraConfig(sensorRotation, size.getWidth(), size.getHeight());
            if (!(scale < 1.0F) && !FloatUtils.approximatelyEqual(scale, 1.0F)) {
                smallerCandidates.add(new SizeCandidate(candidate, scale, arDiff));
                continue;
            }
            coveringCandidates.add(new SizeCandidate(candidate, scale, arDiff));
        }
        SizeComparator comparator = new SizeComparator((byte) 11);
        // Covering sizes win over smaller ones; SizeComparator's order decides the maximum among
        // covering and the minimum among smaller sizes, and null is returned when no size matched.
        if (!coveringCandidates.isEmpty()) {
            return ((SizeCandidate) Collections.max(coveringCandidates, comparator)).config;
        }
        if (!smallerCandidates.isEmpty()) {
            return ((SizeCandidate) Collections.min(smallerCandidates, comparator)).config;
        }
        return null;
    }

    public final void startPreview() {
        try {
            // A missing builder becomes an exception, so the catch closes the camera with an error
            // state.
            CaptureRequest.Builder builder = createRequestBuilder();
            if (builder == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            startRepeating(builder.build(), new FrameCancellableFlow((byte) 26));
            return;
        } catch (Exception e) {
            closeCamera(e);
            return;
        }
    }

    public final void startRepeating(CaptureRequest request, FrameListener frameListener) throws CameraAccessException {
        // Without a camera thread or a session it only reports through Diagnostics and returns,
        // issuing no request and leaving state unchanged; results otherwise arrive on the camera
        // handler.
        Object handlerValue = threadRef.get();
        if (handlerValue != null) {
            CameraThread cameraHandler = (CameraThread) handlerValue;
            Object sessionValue = sessionRef.get();
            if (sessionValue != null) {
                ((CameraCaptureSession) sessionValue).setRepeatingRequest(request,
                        new RepeatingCaptureCallback(new CaptureResultCallback((byte) 15), frameListener),
                        cameraHandler.getHandler());
                return;
            }
            Diagnostics.report("captureSession is not present");
            return;
        }
        Diagnostics.report("cameraHandler is not present");
    }

    @Override
    public final void setListener(Object listener) {
        throw null;
    }

    // Rethrows checked camera exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
