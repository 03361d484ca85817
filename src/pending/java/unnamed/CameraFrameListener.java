/*
 * Takes camera frames from an ImageReader and repacks the three YUV planes of each image into one
 * contiguous direct buffer with no row padding. It then passes that buffer to analytics, preview
 * timing, a frame-rate counter, a texture renderer and a tracker session. onImageAvailable checks
 * activeCheck, takes the latest image and checks again, and processImage does the repacking and
 * delivery. The image is closed afterwards whether processing succeeds or fails. The packed buffer
 * is kept in yuvBuffer and reused on later frames while it is big enough. sessionRef supplies the
 * current CameraStateHandler, and frames are packed but not delivered while it is empty.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import io.appmetrica.analytics.AppMetrica;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.translate.core.TranslateApp;

public final class CameraFrameListener implements ImageReader.OnImageAvailableListener {
    /**
     * Returns a Boolean, and false means frame work must stop; the code turns that into an
     * InterruptedException.
     */
    public final CameraCaptureCallback activeCheck;
    /**
     * Holds the last packed frame and is replaced only when too small, read-only or not direct, so
     * consecutive frames of the same size share one allocation.
     */
    public ByteBuffer yuvBuffer;
    /**
     * Read on every frame; a null handler means the frame is packed but goes nowhere.
     */
    public final AtomicReference sessionRef;

    public CameraFrameListener(AtomicReference atomicReference, CameraCaptureCallback cameraCaptureCallback) {
        this.sessionRef = atomicReference;
        this.activeCheck = cameraCaptureCallback;
    }

    /**
     * Copies Y, then the chroma data, into one buffer laid out as all luma bytes followed by
     * chroma bytes, then wraps it with its format and size and delivers it. A stride layout it
     * does not support is reported through ErrorReporter and the frame is dropped.
     */
    public final void processImage(Image image) {
        try {
            int i;
            int i2;
            int i3;
            int i4;
            Image image2 = image;
            ByteBuffer c = this.yuvBuffer;
            int width = image2.getWidth();
            int height = image2.getHeight();
            Image.Plane[] planes = image.getPlanes();
            Image.Plane plane = planes[0];
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            // Chroma planes are taken as half width and half height, so a 640x480 frame has
            // 320x240 chroma samples.
            int i5 = width / 2;
            int i6 = height / 2;
            Image.Plane plane2 = planes[1];
            ByteBuffer buffer2 = plane2.getBuffer();
            int rowStride2 = plane2.getRowStride();
            int pixelStride2 = plane2.getPixelStride();
            Image.Plane plane3 = planes[2];
            ByteBuffer buffer3 = plane3.getBuffer();
            int rowStride3 = plane3.getRowStride();
            int pixelStride3 = plane3.getPixelStride();
            // The Y plane must be one byte per pixel; otherwise StateChecks.fail gets a message
            // naming the actual stride.
            if (pixelStride == 1) {
                if (pixelStride2 == 1 || pixelStride2 == 2) {
                    // U and V must share both strides, and a mismatch throws IllegalStateException
                    // with all four values in the message.
                    if (pixelStride2 != pixelStride3 || rowStride2 != rowStride3) {
                        String message = EnumLabels.startWithTwoInts(pixelStride2, rowStride2,
                                "U and V planes must have the same pixel and row strides but got pixel=", " row=",
                                " for U and pixel=").append(pixelStride3).append(" and row=").append(rowStride3)
                                .append(" for V").toString();
                        throw new IllegalStateException(message.toString());
                    }
                    // Sets i to 1 for separate U and V planes and to 2 for interleaved chroma.
                    // This value is stored with the frame, compared with the renderer's mode, and
                    // mapped for analytics.
                    if (pixelStride2 == 1) {
                        i = 1;
                    } else {
                        i = 2;
                    }
                    int i7 = width * height;
                    // The output holds width*height luma bytes plus half that again for chroma, so
                    // 640x480 needs 307200 + 153600 = 460800 bytes.
                    int i8 = ((i7 * 3) / 2) * 1;
                    // Only a direct, writable buffer of at least that size is reused, and any
                    // other case gets a fresh allocation.
                    if (c == null || c.capacity() < i8 || c.isReadOnly() || !c.isDirect()) {
                        c = ByteBuffer.allocateDirect(i8);
                    }
                    c.rewind();
                    int i9 = width * height;
                    int i10 = i5 * i6;
                    // Padded rows are copied one row at a time, keeping only width bytes from each
                    // row start. With width 640 and row stride 704, reads start at 0, 704, 1408
                    // and so on; without padding the whole plane is copied in one put.
                    if (rowStride > width) {
                        if (pixelStride == 1) {
                            c.position(0);
                            for (i2 = 0; i2 < height; i2++) {
                                c.put(BufferSlices.slice(buffer, i2 * rowStride, width));
                            }
                        } else {
                            ErrorReporter.report("Use removePaddingCompact with pixelStride == 1");
                            return;
                        }
                    } else {
                        c.position(0);
                        c.put(buffer);
                    }
                    // In planar mode U goes to offset i9 and V to i9 + i10. For 640x480 that puts
                    // U at 307200 and V at 384000, each 76800 bytes long.
                    if (i == 1) {
                        if (rowStride2 > i5) {
                            if (pixelStride2 == 1) {
                                c.position(i9);
                                // Padded U rows are copied one by one at i5 bytes each, and V then
                                // follows at i11.
                                for (i3 = 0; i3 < i6; i3++) {
                                    c.put(BufferSlices.slice(buffer2, i3 * rowStride2, i5));
                                }
                                int i11 = i9 + i10;
                                if (pixelStride3 == 1) {
                                    c.position(i11);
                                    for (i4 = 0; i4 < i6; i4++) {
                                        c.put(BufferSlices.slice(buffer3, i4 * rowStride3, i5));
                                    }
                                } else {
                                    ErrorReporter.report("Use removePaddingCompact with pixelStride == 1");
                                    return;
                                }
                            } else {
                                ErrorReporter.report("Use removePaddingCompact with pixelStride == 1");
                                return;
                            }
                        } else {
                            // Unpadded chroma planes are copied whole, back to back.
                            c.position(i9);
                            c.put(buffer2);
                            c.position(i9 + i10);
                            c.put(buffer3);
                        }
                    } else {
                        // In interleaved mode each chroma row holds i5 sample pairs, which is 2*i5
                        // bytes, for example 640 bytes at width 640.
                        int rowLength = i5 * 2;
                        if (rowStride2 > rowLength) {
                            if (pixelStride2 == 2) {
                                c.position(i9);
                                int i12 = i6 - 1;
                                for (int i13 = 0; i13 < i12; i13++) {
                                    c.put(BufferSlices.slice(buffer3, i13 * rowStride2, rowLength));
                                }
                                c.put(BufferSlices.slice(buffer2, i12 * rowStride2 - 1, rowLength));
                            } else {
                                ErrorReporter.report("Use removePaddingNotCompact pixelStride == 2");
                                return;
                            }
                        } else {
                            // Copies up to i6*rowStride3 - 1 bytes of the V plane's buffer as the
                            // interleaved chroma block. The U plane's last byte then goes into the
                            // final output slot i8 - 1. For 640x480 with no padding, that copies
                            // 153599 bytes and then writes index 460799.
                            c.position(i9);
                            int i14 = (i6 * rowStride3) - 1;
                            c.put(buffer3.capacity() > i14 ? BufferSlices.slice(buffer3, 0, i14) : buffer3);
                            byte b = buffer2.get(buffer2.capacity() - 1);
                            c.put(i8 - 1, b);
                        }
                    }
                    // Rewinds so every consumer below reads the frame from position 0.
                    c.rewind();
                    CodedReader frameData = new CodedReader(i, width, height, c);
                    // Checks a second time before keeping the buffer for reuse and a third time
                    // before delivery. A false result at either point throws InterruptedException,
                    // which leaves through sneakyThrow.
                    Boolean bool = (Boolean) this.activeCheck.invoke();
                    String str = "UNKNOWN";
                    if (bool.booleanValue()) {
                        this.yuvBuffer = c;
                        Boolean bool2 = (Boolean) this.activeCheck.invoke();
                        if (bool2.booleanValue()) {
                            CameraStateHandler cameraStateHandler = (CameraStateHandler) this.sessionRef.get();
                            if (cameraStateHandler != null) {
                                // Counts delivered frames for this handler. A count of 1 marks the
                                // first frame, the only one that sends the ocr_camera_preview
                                // event, and the count is also passed along with the tracker
                                // frame.
                                long incrementAndGet = cameraStateHandler.frameCounter.incrementAndGet();
                                if (incrementAndGet == 1) {
                                    TokenHolder tokenHolder = cameraStateHandler.owner.reporter;
                                    // A result of 0 from Analytics.ordinal is reported as I420, 1
                                    // as NV21, and anything else as UNKNOWN.
                                    int i15 = Analytics.ordinal(i);
                                    if (i15 != 0) {
                                        if (i15 != 1) {
                                            str = "UNKNOWN";
                                        } else {
                                            str = "NV21";
                                        }
                                    } else {
                                        str = "I420";
                                    }
                                    TranslateAnalytics session = ((ContributionEventReporter) tokenHolder).session;
                                    ArrayMap params = Analytics.newParams(session, 0);
                                    params.put("ucid", session.clientInfo.ucid());
                                    Analytics.putPairs(params, "sid", TranslateApp.sessionId, "frameType", str);
                                    AppMetrica.reportEvent("ocr_camera_preview", params);
                                }
                                CameraViewImpl cameraViewImpl = cameraStateHandler.owner.cameraView;
                                if (cameraViewImpl != null) {
                                    Stopwatch previewTimer = cameraViewImpl.previewTimer;
                                    // The preview stopwatch is stopped on the first frame after it
                                    // was started, and only a positive elapsed time in
                                    // milliseconds is posted to the main thread.
                                    if (previewTimer.isRunning()) {
                                        previewTimer.stop();
                                        long a = previewTimer.elapsed(TimeUnit.MILLISECONDS);
                                        if (a > 0) {
                                            cameraViewImpl.postOnMainThread(new PerfReportTask(cameraViewImpl, a, (byte) 1));
                                        }
                                    }
                                    FrameCounter frameStats = cameraViewImpl.fpsCounter;
                                    // A lastTime of 0 means no earlier frame, so the first frame
                                    // only records its time. After that, frames at 1000 and 1033
                                    // ms add 1 to frameCount and 33 to totalTime.
                                    synchronized (frameStats) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        long j3 = frameStats.lastTime;
                                        if (j3 > 0) {
                                            frameStats.frameCount++;
                                            frameStats.totalTime = (uptimeMillis - j3) + frameStats.totalTime;
                                        }
                                        frameStats.lastTime = uptimeMillis;
                                    }
                                    Sink sink = (Sink) cameraViewImpl.cameraPreviewRef.get();
                                    if (sink != null) {
                                        YuvTextureRenderer yuvTextureRenderer = (YuvTextureRenderer) sink;
                                        synchronized (yuvTextureRenderer) {
                                            // A change between planar and interleaved mode marks
                                            // both textures not ready.
                                            if (i != yuvTextureRenderer.outputMode) {
                                                yuvTextureRenderer.outputMode = i;
                                                if (yuvTextureRenderer.yTexture != null) {
                                                    yuvTextureRenderer.yTexture.ready = false;
                                                }
                                                if (yuvTextureRenderer.uvTexture != null) {
                                                    yuvTextureRenderer.uvTexture.ready = false;
                                                }
                                            }
                                            // Sets the size first because the slice lengths below
                                            // read frameWidth and frameHeight.
                                            yuvTextureRenderer.setFrameSize(width, height);
                                            ByteBuffer n = yuvTextureRenderer.yPlane;
                                            if (n != null) {
                                                int i16 = yuvTextureRenderer.frameWidth * yuvTextureRenderer.frameHeight;
                                                ByteBuffer slice;
                                                // API 34 has ByteBuffer.slice(index, length), and
                                                // older versions get the same view from a duplicate.
                                                // Either way the position of c is left unchanged for
                                                // the tracker copy below.
                                                if (Build.VERSION.SDK_INT >= 34) {
                                                    slice = c.slice(0, i16);
                                                } else {
                                                    ByteBuffer duplicate = c.duplicate();
                                                    duplicate.position(0);
                                                    duplicate.limit(i16);
                                                    slice = duplicate.slice();
                                                }
                                                n.put(slice);
                                                n.position(0);
                                            }
                                            ByteBuffer n2 = yuvTextureRenderer.uvPlane;
                                            if (n2 != null) {
                                                // The chroma view starts right after luma and is
                                                // half its size, so for 640x480 it starts at 307200
                                                // and is 153600 bytes long.
                                                int i17 = yuvTextureRenderer.frameWidth * yuvTextureRenderer.frameHeight;
                                                int i18 = (yuvTextureRenderer.frameWidth * yuvTextureRenderer.frameHeight) / 2;
                                                ByteBuffer slice2;
                                                if (Build.VERSION.SDK_INT >= 34) {
                                                    slice2 = c.slice(i17, i18);
                                                } else {
                                                    ByteBuffer duplicate2 = c.duplicate();
                                                    duplicate2.position(i17);
                                                    duplicate2.limit(i17 + i18);
                                                    slice2 = duplicate2.slice();
                                                }
                                                n2.put(slice2);
                                                n2.position(0);
                                            }
                                        }
                                    }
                                    PreviewCallback previewCallback = (PreviewCallback) cameraViewImpl.listenerRef.get();
                                    if (previewCallback != null) {
                                        TrackerPreviewHolder holder = (TrackerPreviewHolder) previewCallback;
                                        TrackerSession trackerSession = holder.getTrackerSession();
                                        if (trackerSession != null) {
                                            ByteBuffer e = (ByteBuffer) frameData.buffer;
                                            int capacity = e.capacity();
                                            BoxReader pool;
                                            // The byte pool is created lazily under the holder's
                                            // lock, sized to the packed buffer's capacity, and
                                            // reused for every later frame.
                                            synchronized (holder.lock) {
                                                pool = holder.bufferPool;
                                                if (pool == null) {
                                                    pool = new BoxReader((byte) 2, capacity);
                                                    holder.bufferPool = pool;
                                                }
                                            }
                                            byte[] bs = pool.obtainBytes();
                                            // Copies the packed frame out of the direct buffer
                                            // into a pooled array. This reads from position 0
                                            // because the renderer slices above did not move it.
                                            e.get(bs);
                                            int frameWidth;
                                            Helper frame = new Helper(frameData.format, bs, frameWidth = frameData.width, frameData.height, frameWidth, incrementAndGet, pool);
                                            TrackerSessionImpl sessionImpl = (TrackerSessionImpl) trackerSession;
                                            // A pending reset triggers the latch and queues a
                                            // reset task before this frame is handed over.
                                            if (sessionImpl.pendingReset) {
                                                sessionImpl.resetLatch.trigger();
                                                sessionImpl.enqueue(new SessionResetTask(sessionImpl, (byte) 1));
                                            }
                                            ThunkTask task = new ThunkTask(sessionImpl, frame, (byte) 23);
                                            // The frame is retained around the synchronous invoke
                                            // of the task and released right after it returns.
                                            frame.retain();
                                            task.invoke();
                                            frame.release();
                                        }
                                    }
                                    if (sink != null) {
                                        // After delivery, a ReleaseTask is posted to the
                                        // renderer's own thread handler.
                                        RenderThreadHandler renderThreadHandler = ((YuvTextureRenderer) sink).renderThread;
                                        ((Handler) renderThreadHandler.handler).post(new ReleaseTask(renderThreadHandler, (byte) 2));
                                        return;
                                    }
                                }
                            }
                        } else {
                            throw new InterruptedException();
                        }
                    } else {
                        throw new InterruptedException();
                    }
                } else {
                    ErrorReporter.report("Supported pixel strides for U and V planes are 1 and 2");
                    return;
                }
            } else {
                StateChecks.fail(MessageFormatter.wrap(pixelStride, "Pixel stride for Y plane must be 1 but got ", " instead"));
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including the checked InterruptedException, without
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        CameraCaptureCallback cameraCaptureCallback = this.activeCheck;
        Image acquireLatestImage;
        try {
            Boolean bool = (Boolean) cameraCaptureCallback.invoke();
            if (!bool.booleanValue()) {
                throw new InterruptedException();
            }
            acquireLatestImage = imageReader.acquireLatestImage();
        } catch (Exception unused) {
            return;
        }
        try {
            Boolean bool2 = (Boolean) cameraCaptureCallback.invoke();
            if (!bool2.booleanValue()) {
                throw new InterruptedException();
            }
            // acquireLatestImage returns null when no new image is ready, and then nothing is
            // processed.
            if (acquireLatestImage != null) {
                processImage(acquireLatestImage);
            }
        } catch (Throwable error) {
            try {
                // On failure the image is closed with the error attached and the error is
                // rethrown. The catch below swallows Exceptions, so only Errors leave this method.
                ResourceCloser.closeFinally(acquireLatestImage, error);
                throw error;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            // On success the image is closed here, and a failure to close is ignored.
            ResourceCloser.closeFinally(acquireLatestImage, null);
        } catch (Exception unused) {
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
