/*
 * Implements the OCR camera controller over a video opened from a content Uri, which is handed to
 * a VideoDecoder whose two threads start in the constructor. Most controller queries return fixed
 * values. The live state is the running flag, the shared size reference and the decoder. capture
 * and release pause and resume the decoder, and destroy detaches its callback and interrupts the
 * decoding thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

// Camera stand-in that feeds frames decoded from a video file
public final class VideoMockCamera implements OcrCameraController {
    public boolean running;
    public volatile CameraViewImpl cameraView;
    public final AtomicBoolean firstFrame;
    public final AtomicBoolean stopRequested;
    /**
     * Feeds both getPictureSize and getPreviewSize. It starts as null, so both return null until a
     * size is stored.
     */
    public final AtomicReference currentSize;
    public final AtomicLong frameCounter;
    public VideoDecoder videoDecoder;

    public VideoMockCamera(Context context, Uri uri) {
        super();
        DecoderCallback callback;
        callback = new DecoderCallback(this);
        this.cameraView = null;
        this.running = false;
        this.firstFrame = new AtomicBoolean(false);
        this.stopRequested = new AtomicBoolean(false);
        this.currentSize = new AtomicReference(((Object) null));
        this.frameCounter = new AtomicLong();
        VideoDecoder decoder;
        ParcelFileDescriptor fileDescriptor;
        try {
            // The constructor declares no checked exceptions, so a FileNotFoundException is
            // rethrown unchanged through sneakyThrow.
            fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        // A null descriptor is logged with the Uri, and construction then ends with the
        // NullPointerException that throw null raises.
        if(fileDescriptor == null) {
            Logger.error(StringJoins.join(uri, "Can't open uri "));
            throw null;
        }
        decoder = new VideoDecoder(fileDescriptor);
        decoder.callback = callback;
        // Starts the decoder's handler thread and then its decoding thread
        HandlerThread handlerThread = decoder.handlerThread;
        // getLooper gives null for a thread that was never started, so the handler thread starts
        // first. The handler then exists before the decoding thread runs.
        handlerThread.start();
        decoder.handler = new Handler(handlerThread.getLooper());
        decoder.decodeThread.start();

        this.videoDecoder = decoder;
    }

    @Override
    public final int getCameraId() {
        return 90;
    }

    @Override
    public final String getName() {
        return "VideoMock";
    }

    @Override
    public final lo1 getPictureSize() {
        return (lo1)this.currentSize.get();
    }

    @Override
    public final lo1 getPreviewSize() {
        return (lo1)this.currentSize.get();
    }

    @Override
    public final boolean isFlashEnabled() {
        return false;
    }

    @Override
    public final boolean isPreviewing() {
        return this.running;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isRecording() {
        return true;
    }

    @Override
    public final void setFlashEnabled(boolean flag) {
    }

    /**
     * firstFrame is set only on the transition from stopped to running. Repeated calls while
     * running leave it as it is.
     */
    @Override
    public final void setFocusArea(int x, int y, int areaSize) {
        if(!this.running) {
            this.firstFrame.set(true);
        }

        this.running = true;
    }

    @Override
    public final void setListener(Object object) {
        this.cameraView = (CameraViewImpl)object;
    }

    @Override
    public final int getZoomLevel() {
        return 90;
    }

    @Override
    public final void setDisplayOrientation(int n) {
    }

    @Override
    public final void startPreview() {
        this.running = false;
        CameraViewImpl cameraViewImpl = this.cameraView;
        if(cameraViewImpl != null) {
            cameraViewImpl.resetTimers();
        }
    }

    @Override
    public final void stopPreview() {
        // compareAndSet flips the flag once; later calls find it already true.
        this.stopRequested.compareAndSet(false, true);
    }

    @Override
    public final void capture() {
        VideoDecoder videoDecoder = this.videoDecoder;
        if(videoDecoder != null) {
            videoDecoder.paused = true;
        }
    }

    @Override
    public final void release() {
        VideoDecoder videoDecoder = this.videoDecoder;
        if(videoDecoder != null) {
            // notify must be called while holding the pauseLock monitor. Clearing paused and
            // notifying wakes one waiting thread, which undoes capture.
            synchronized(videoDecoder.pauseLock) {
                videoDecoder.paused = false;
                videoDecoder.pauseLock.notify();
            }
        }
    }

    @Override
    public final void destroy() {
        if(this.videoDecoder != null) {
            VideoDecoder videoDecoder = this.videoDecoder;
            videoDecoder.callback = null;
            Thread thread = videoDecoder.decodeThread;
            // On a dead or unstarted thread the method returns before videoDecoder is cleared.
            // Later capture and release calls still reach that detached decoder.
            if(!thread.isAlive()) {
                Logger.error("Already stopped or not started yet!");
                return;
            }else{
                thread.interrupt();
            }
        }

        this.videoDecoder = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
