/*
 * Hosts a camera preview drawn by a PreviewRenderer into a TextureView and serves as the
 * CameraView callback target of a CameraManager. A caller sets a manager and a listener, then
 * calls openCamera, which registers this view on the manager and opens it at a size taken from the
 * view. The manager then calls back onStart, onStartPreview, onPreviewFrame, onPictureData and the
 * stop callbacks. Each preview frame goes to the listener, is copied into the renderer's Y and UV
 * buffers under the renderer's lock, and triggers a redraw. drawChild then asks the render thread
 * to render and paints an animated focus circle on top. Several listener and timing notifications
 * are posted to the main-thread handler, whose queue closeCamera and destroy clear.
 */
package ru.yandex.mt.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.yandex.passport.internal.interaction.q_2;

import hj.BaseCameraManager;
import hj.FrameMeta;
import hj.MainHandlerProvider;

import hk.FrameData;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import o.BooleanTask;

import pm.ElapsedTimer;
import pm.FpsCounter;

import ai.CameraViewAttrs;

import sb.ThreadUtils;

import v.OrientationUtils;

import xh.CameraListener;
import xh.CameraManager;
import xh.CameraOptions;
import xh.CameraSize;
import xh.CameraTask;
import xh.CameraView;
import xh.FrameListener;
import xh.ListenerTask;
import xh.OrientationListener;
import xh.PerfReporter;
import xh.PreviewRenderer;
import xh.RenderThread;
import xh.RendererTask;
import xh.TimerTask;

public class MtCameraView extends FrameLayout implements CameraView {

    // на устройствах с менее чем 8 ядрами превью фронтальной камеры меньше
    public static final float maxPreviewSize = Runtime.getRuntime().availableProcessors() < 8 ? 480f : 720f;

    /**
     * Target of runOnMainThread; closeCamera and destroy remove all of its pending callbacks and
     * messages.
     */
    public final Handler handler = MainHandlerProvider.get();

    /**
     * pictureTimer is restarted in onStopPreview and stopped in onPictureData. previewTimer is
     * started in openCamera, restarted in onStartPreview and onStopPreview, and stopped on a
     * preview frame. Each posts its positive elapsed milliseconds as a TimerTask.
     */
    public final ElapsedTimer pictureTimer = new ElapsedTimer(0);
    public final ElapsedTimer previewTimer = new ElapsedTimer(0);
    public final FpsCounter fpsCounter = new FpsCounter();

    /**
     * Values are in degrees. displayRotation is one of 0, 90, 180 or 270, and deviceOrientation is
     * rounded to a multiple of 90 by updateDeviceOrientation. orientation is returned by
     * getOrientation but not assigned in this class.
     */
    public volatile int displayRotation = 0;
    public volatile int deviceOrientation = 0;
    public volatile int orientation = 0;

    /**
     * Pixel sizes read from styled attributes at indexes 0 and 1, defaulting to 0 when absent.
     */
    public final int circleRadius;
    public final int strokeWidth;

    public int zoomedRadius;

    /**
     * Focus-circle animation state: drawChild first grows circleScale up to 1, then fades
     * circleAlpha down to 0, using lastDrawTime to measure the gap between draws. touchPoint is
     * the circle centre in view coordinates.
     */
    public float circleAlpha;
    public float circleScale = 1f;
    public long lastDrawTime;

    public final float[] touchPoint = new float[2];

    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * previewMatrix makes the texture fill the view and is reused by getCropRect; zoomMatrix holds
     * the inverse of the last matrix given to setZoomMatrix.
     */
    public final Matrix previewMatrix = new Matrix();
    public final Matrix zoomMatrix = new Matrix();

    public final TextureView textureView;
    public final PreviewRenderer previewRenderer;

    /**
     * Atomic so callbacks and setListener can read and replace it without locking. Each callback
     * reads it once into a local, so a concurrent reset to null cannot slip between the null check
     * and the call.
     */
    public final AtomicReference<CameraListener> listener = new AtomicReference<>();

    public CameraManager cameraManager;
    public OrientationListener orientationListener;
    public PerfReporter perfReporter;

    /**
     * Facing last requested in openCamera, compared there to skip reopening; closeCamera resets it
     * to false.
     */
    public boolean frontFacing;

    public MtCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before setupView runs, because setupView needs strokeWidth for the
        // paint.
        TypedArray a = context.obtainStyledAttributes(attrs, CameraViewAttrs.ATTRS);
        try {
            circleRadius = a.getDimensionPixelSize(0, 0);
            strokeWidth = a.getDimensionPixelSize(1, 0);
            // Until setZoomMatrix is called, the zoomed radius equals the plain radius.
            zoomedRadius = circleRadius;
        } finally {
            a.recycle();
        }

        setupView(context);

        textureView = new TextureView(context);
        previewRenderer = new PreviewRenderer(textureView);

        previewRenderer.cameraView = this;

        addView(textureView);
    }

    private void setupView(Context context) {
        Paint p = circlePaint;
        p.setColor(0x80ffffff);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        orientationListener = new OrientationListener(this, context);
    }

    /**
     * With no attached display, or an unknown rotation constant, this returns 0.
     */
    private int getDisplayRotationInternal() {
        Display display = getDisplay();
        if (display == null) {
            return 0;
        }
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private CameraSize getPreviewSize() {
        return cameraManager == null
                ? null
                : cameraManager.getPreviewSize();
    }

    private CameraSize getPictureSize() {
        return cameraManager == null
                ? null
                : cameraManager.getPictureSize();
    }

    /**
     * Null when no manager is set; otherwise a rect at the origin sized to the preview.
     */
    public Rect getPreviewRect() {
        return sizeToRect(getPreviewSize());
    }

    @Override
    public Rect getPictureRect() {
        return sizeToRect(getPictureSize());
    }

    /**
     * Returns the part of the picture the view shows: the view rect is offset by the mapped
     * preview's top-left, then scaled by picture size over mapped preview size. Example: a
     * 1080x1920 view mapped to (-180,0,1260,1920) and a 3024x4032 picture give offset (180,0),
     * scale 2.1 and crop (378,0,2646,4032). Returns null when there is no picture size.
     */
    @Override
    public Rect getCropRect() {
        Rect rect = getPictureRect();
        if (rect == null) {
            return null;
        }

        Rect crop = new Rect();

        int w = textureView.getWidth();
        int h = textureView.getHeight();

        crop.set(0, 0, w, h);

        RectF f = new RectF(0, 0, w, h);
        previewMatrix.mapRect(f);

        crop.offset((int) -f.left, (int) -f.top);

        float sx = (float) rect.width() / f.width();
        float sy = (float) rect.height() / f.height();

        crop.top = (int) (crop.top * sy);
        crop.left = (int) (crop.left * sx);
        crop.right = (int) (crop.right * sx);
        crop.bottom = (int) (crop.bottom * sy);

        return crop;
    }

    /**
     * Width and height are swapped when the sensor orientation counts as swapped or when no
     * manager is set, so a 1920x1080 size becomes a 1080x1920 rect.
     */
    public final Rect sizeToRect(CameraSize size) {
        if (size == null) {
            return null;
        }

        Rect r = new Rect();

        int w = size.width;
        int h = size.height;

        CameraManager cm = this.cameraManager;
        if (cm == null || OrientationUtils.isSwapped(cm.getSensorOrientation())) {
            int tmp = w;
            w = h;
            h = tmp;
        }

        r.right = w;
        r.bottom = h;

        return r;
    }

    public final void runOnMainThread(Runnable task) {
        ThreadUtils.postToHandler(handler, task);
    }

    @Override
    final public void onPreviewFrame(
            byte[] data,
            int w,
            int h,
            long frameTime,
            FrameData frameData,
            FrameMeta meta) {

        // Measures from previewTimer's last start to this frame and posts a positive millisecond
        // value as a TimerTask tagged 0.
        ElapsedTimer pt = this.previewTimer;
        if (pt.isStarted()) {
            pt.stop();
            long t = pt.elapsed(TimeUnit.MILLISECONDS);
            if (t > 0) {
                runOnMainThread(new TimerTask(this, t, 0));
            }
        }

        fpsCounter.tick();

        // Called directly on the thread delivering the frame, not posted to the main thread. The
        // listener must implement FrameListener, or the cast throws ClassCastException.
        CameraListener listener = this.listener.get();
        if (listener != null) {
            ((FrameListener) listener).onPreviewFrame(
                    data,
                    w,
                    h,
                    frameTime,
                    frameData,
                    meta
            );
        }

        // копируем кадр в буферы рендерера: сначала Y-плоскость, затем цветовую
        PreviewRenderer renderer = previewRenderer;
        // Locking the renderer keeps setFrameSize and both buffer writes together for other code
        // synchronized on it. For 640x480 the Y plane is the first 307200 bytes, and the 153600
        // colour bytes start at offset 307200. Positions are reset to 0 so reading starts at the
        // beginning.
        synchronized (renderer) {
            renderer.setFrameSize(w, h);
            ByteBuffer yBuffer = renderer.yBuffer;
            if (yBuffer != null) {
                yBuffer.put(data, 0, renderer.frameWidth * renderer.frameHeight);
                ((Buffer) yBuffer).position(0);
            }
            ByteBuffer uvBuffer = renderer.uvBuffer;
            if (uvBuffer != null) {
                uvBuffer.put(data, renderer.frameWidth * renderer.frameHeight,
                        renderer.frameWidth * renderer.frameHeight / 2);
                ((Buffer) uvBuffer).position(0);
            }
        }

        // postInvalidate can be called off the main thread and leads to drawChild, which requests
        // the render.
        postInvalidate();
    }

    @Override
    final public void onStart() {
        // Returns without change if no preview size is available yet.
        updatePreviewMatrix();

        OrientationEventListener orientationListener = this.orientationListener;
        if (orientationListener != null) {
            orientationListener.enable();
            // Passing 0 sets deviceOrientation to 0 and reapplies camera rotation only if the
            // display rotation changed.
            updateDeviceOrientation(0);
        }

        CameraListener listener = this.listener.get();
        if (listener != null) {
            ((FrameListener) listener).onStart();
        }
    }

    @Override
    final public void onStartPreview() {
        // Restarting here makes the next preview frame report time from preview start.
        previewTimer.restart();

        CameraListener listener = this.listener.get();
        if (listener != null) {
            runOnMainThread(new ListenerTask(listener, 1));
        }
    }

    @Override
    final public void onPictureData(byte[] data) {
        // pictureTimer is stopped only for non-null data, but the listener task is posted even
        // when data is null.
        if (data != null) {
            ElapsedTimer pt = pictureTimer;
            if (pt.isStarted()) {
                pt.stop();
                long t = pt.elapsed(TimeUnit.MILLISECONDS);
                if (t > 0) {
                    runOnMainThread(new TimerTask(this, t, 2));
                }
            }
        }

        CameraListener listener = this.listener.get();
        if (listener != null) {
            runOnMainThread(new q_2(listener, 13, data));
        }
    }

    @Override
    final public void onFocusStart() {
        runOnMainThread(new CameraTask(this, 1));
    }

    @Override
    final public void setTorchEnabled(boolean on) {
        CameraListener cl = listener.get();
        if (cl != null) {
            runOnMainThread(new BooleanTask(cl, on, 7));
        }
    }

    @Override
    final public void onStopPreview() {
        // Both timers restart, so the next picture and the next frame report time measured from
        // this stop.
        pictureTimer.restart();
        previewTimer.restart();

        runOnMainThread(new CameraTask(this, 0));
    }

    @Override
    final public void onStopped() {
        CameraListener listener = this.listener.get();
        if (listener != null) {
            runOnMainThread(new ListenerTask(listener, 2));
        }
    }

    @Override
    final public void onStop() {
        // Posts a positive value from the fps counter as a TimerTask tagged 1, then resets the
        // counter for the next session.
        FpsCounter fc = this.fpsCounter;
        {
            long fps = fc.elapsed();
            if (fps > 0) {
                runOnMainThread(new TimerTask(this, fps, 1));
            }
        }
        fc.reset();

        OrientationEventListener orientationListener = this.orientationListener;
        if (orientationListener != null) {
            // Balances the enable done in onStart.
            orientationListener.disable();
        }

        CameraListener cl = listener.get();
    }

    @Override
    public final void destroy() {
        // The camera is closed and callbacks detached before the renderer and manager are
        // destroyed. The handler is cleared again at the end, dropping tasks posted during
        // teardown.
        closeCamera();
        setListener(null);
        setPerfReporter(null);
        previewRenderer.destroy();

        BaseCameraManager cm = cameraManager;
        if (cm != null) {
            cm.destroy();
            // With the manager nulled, openCamera, applyCameraRotation and the size getters return
            // early.
            cameraManager = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        RenderThread renderThread = previewRenderer.renderThread;
        // Every child draw posts a render request to the render thread.
        renderThread.handler.post(new RendererTask(renderThread, 0));

        boolean ret = super.drawChild(canvas, child, drawingTime);

        float alpha = circleAlpha;
        float scale = circleScale;
        // Scale grows first, at 1 per 250 ms, then alpha falls by 1 per 200 ms. For example, dt =
        // 50 ms adds 0.2 to scale or removes 0.25 from alpha. Calling invalidate keeps draws
        // coming until both reach their end values.
        if (alpha > 0f || scale < 1f) {
            long now = SystemClock.uptimeMillis();
            long dt = now - lastDrawTime;
            lastDrawTime = now;

            Paint p = circlePaint;
            // Alpha from 0 to 1 maps to paint alpha 0 to 255.
            p.setAlpha((int) (alpha * 255));

            float[] point = touchPoint;
            canvas.drawCircle((int) point[0], (int) point[1], circleRadius * scale, p);

            if (scale < 1f) {
                scale += dt / 250f;
                if (scale > 1f) {
                    scale = 1f;
                }
                circleScale = scale;
                invalidate();
            } else if (alpha > 0f) {
                alpha -= dt / 200f;
                if (alpha < 0f) {
                    alpha = 0f;
                }
                circleAlpha = alpha;
                invalidate();
            }
        }
        return ret;
    }

    @Override
    public int getDisplayRotation() {
        return displayRotation;
    }

    @Override
    public int getDeviceOrientation() {
        return deviceOrientation;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    public void setPerfReporter(PerfReporter perfReporter) {
        this.perfReporter = perfReporter;
    }

    /**
     * Rounds to the nearest multiple of 90: 44 gives 0, 45 gives 90, 315 gives 360 % 360 = 0, and
     * -1 gives 0. Camera rotation is reapplied only when the display rotation differs.
     */
    public final void updateDeviceOrientation(int o) {
        deviceOrientation = ((o + 45) / 90 * 90) % 360;

        int dr = getDisplayRotationInternal();
        if (displayRotation != dr) {
            displayRotation = dr;
            applyCameraRotation();
        }
    }

    /**
     * Centre-crop fill: s is the larger of the view-to-preview ratios, and the texture is scaled
     * by s*pw/w and s*ph/h about the view centre. Example: a 1080x1920 view and a 1080x1440
     * preview give s = 1.333 and scales (1.333, 1.0), so the preview overflows sideways and is
     * clipped.
     */
    public final void updatePreviewMatrix() {
        Rect prw = getPreviewRect();
        if (prw == null) {
            return;
        }

        View view = textureView;
        final int w = view.getWidth();
        final int h = view.getHeight();

        final int pw = prw.width();
        final int ph = prw.height();

        // масштабируем превью так, чтобы оно заполнило экран
        {
            final float sx = (float) w / (float) pw;
            final float sy = (float) h / (float) ph;

            final float s = Math.max(sx, sy);
            previewMatrix.setScale(s * pw / w, s * ph / h, w / 2f, h / 2f);
        }
    }

    /**
     * Does nothing until a manager is set and the renderer's surface is ready, and does not reopen
     * an open camera with the same facing.
     */
    public final void openCamera(boolean frontFacing, CameraOptions options) {
        if (cameraManager == null || !previewRenderer.surfaceReady) {
            return;
        }
        CameraManager cm = cameraManager;
        if (cm == null) {
            return;
        }

        if (cm.isOpened() && frontFacing == this.frontFacing) {
            return;
        }

        // Closing first clears pending main-thread tasks and unregisters this view before it is
        // registered again.
        closeCamera();

        this.frontFacing = frontFacing;

        cm.setListener(this);

        displayRotation = getDisplayRotationInternal();

        Rect rect = new Rect();

        View view = textureView;
        rect.right = view.getWidth();
        rect.bottom = view.getHeight();

        // For the front camera the shorter side is capped at maxPreviewSize; 1080x1920 with a 720
        // cap scales by 0.667 to 720x1280.
        if (frontFacing) {
            float m = Math.min(rect.right, rect.bottom);
            if (m > maxPreviewSize) {
                float k = maxPreviewSize / m;
                rect.right *= k;
                rect.bottom *= k;
            }
        }

        // Started just before open, so the first frame reports time from open to first frame.
        previewTimer.start();
        cm.open(
                rect.width(),
                rect.height(),
                displayRotation,
                options
        );
    }

    public final void closeCamera() {
        // Pending tasks are cleared even when no manager is set.
        handler.removeCallbacksAndMessages(null);

        CameraManager cm = cameraManager;
        if (cm != null) {
            frontFacing = false;
            cm.close();
            cm.setListener(null);
        }
    }

    /**
     * Pushes displayRotation to the manager, and updates the renderer only when the sensor
     * orientation has changed.
     */
    public final void applyCameraRotation() {
        CameraManager cm = cameraManager;
        if (cm == null) {
            return;
        }

        cm.setDisplayRotation(displayRotation);

        PreviewRenderer renderer = previewRenderer;
        int o = cm.getSensorOrientation();
        if (o != renderer.sensorOrientation) {
            renderer.sensorOrientation = o;
            renderer.update();
        }
    }

    /**
     * Converts a view matrix into the renderer's GL matrix, where the view spans -1 to 1 and y
     * points up. Translation is multiplied by 2 over the view size with y negated; 540 px in a
     * 1080-wide view becomes 1.0. Scale is the length of the MSCALE_X, MSKEW_Y column, so rotation
     * does not change it.
     */
    @Override
    public void setZoomMatrix(Matrix matrix) {
        matrix.invert(zoomMatrix);

        final float[] glMatrix = previewRenderer.glMatrix;
        android.opengl.Matrix.setIdentityM(glMatrix, 0);

        View view = previewRenderer.view;
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        // For a zero-sized view the GL matrix stays identity and no render is requested.
        if (viewWidth != 0 && viewHeight != 0) {
            float[] values = previewRenderer.values;
            matrix.getValues(values);

            final float m1 = values[Matrix.MSCALE_X];
            final float m2 = values[Matrix.MSKEW_Y];
            final float scale = (float) Math.sqrt(m1 * m1 + m2 * m2);
            // translate
            {
                float tx = 2 * values[Matrix.MTRANS_X] / viewWidth;
                float ty = -2 * values[Matrix.MTRANS_Y] / viewHeight;

                android.opengl.Matrix.translateM(
                        glMatrix,
                        0,
                        tx,
                        ty,
                        0
                );
            }
            // apply scale
            {
                // Translating by (-1, 1), scaling, then translating back keeps the top-left corner
                // (-1, 1) fixed, matching the view's origin.
                android.opengl.Matrix.translateM(
                        glMatrix,
                        0,
                        -1,
                        1,
                        0
                );
                android.opengl.Matrix.scaleM(
                        glMatrix,
                        0,
                        scale,
                        scale,
                        1f
                );
                android.opengl.Matrix.translateM(
                        glMatrix,
                        0,
                        1,
                        -1,
                        0
                );
            }

            RenderThread renderThread = previewRenderer.renderThread;
            renderThread.handler.post(new RendererTask(renderThread, 0));
        }

        // With a zoom scale of 2, a 60 px circleRadius gives a zoomedRadius of 30.
        zoomedRadius = (int) zoomMatrix.mapRadius(circleRadius);
    }

    @Override
    public void setListener(Object listener) {
        // Anything other than a CameraListener or null makes this cast throw ClassCastException.
        setListener((CameraListener) listener);
    }

    public void setListener(CameraListener listener) {
        this.listener.set(listener);
    }

    /**
     * Only stores the manager; openCamera is what registers this view as its listener.
     */
    public void setCameraManager(CameraManager cm) {
        cameraManager = cm;
    }

    public void setHorizontalMirroringEnabled(boolean enabled) {
        PreviewRenderer renderer = previewRenderer;
        // The renderer is updated only when mirroring actually changes.
        if (enabled != renderer.mirrored) {
            renderer.mirrored = enabled;
            renderer.update();
        }
    }
}
