/*
 * A zoomable layout that feeds touches to a gesture detector and tells a listener about zoom
 * changes. Touch events go only through the GestureDetectorCompat built with a ZoomGestureCallback
 * on this view. The end-of-gesture and matrix callbacks pass the current zoom matrix to the
 * listener's tracker session or camera view, and the start of a gesture sends an analytics event.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.util.AttributeSet;
import androidx.core.view.GestureDetectorCompat;
import android.view.MotionEvent;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

public abstract class ZoomableView extends ZoomLayout implements Listenable {
    public static final int DEFAULT_CORNER = 0;
    public ZoomListener listener;
    public final GestureDetectorCompat gestureHolder;

    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    public ZoomableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ZoomableView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ZoomableView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyle with 0, so mask 4
        // keeps attrs and mask 6 defaults both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public ZoomableView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ZoomGestureCallback callback = new ZoomGestureCallback(this);
        this.gestureHolder = new GestureDetectorCompat(context, callback, null);
    }

    @Override
    public final void onGestureEnd() {
        ZoomListener listener = this.listener;
        if (listener != null) {
            OcrSessionPresenter trackerSession = (OcrSessionPresenter) ((RealtimeOcrView) listener).getTrackerSession();
            if (trackerSession != null) {
                // With no listener or no tracker session, the update is simply skipped.
                trackerSession.wordsResultView.setZoomMatrix(matrix);
            }
        }
    }

    @Override
    public final void onMatrixChanged() {
        ZoomListener listener = this.listener;
        if (listener != null) {
            // The listener must also be a RealtimeOcrView, since this method and
            // onGestureStart cast it to that type.
            ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl cameraView = ((RealtimeOcrView) listener).getCameraView();
            if (cameraView != null) {
                cameraView.setZoomMatrix(matrix);
            }
        }
    }

    @Override
    public final void onGestureStart() {
        ZoomListener listener = this.listener;
        if (listener != null) {
            RealtimeOcrPresenter presenter = ((RealtimeOcrView) listener).getPresenter();
            presenter.getClass();
            OcrStatistics tracker = presenter.controller.statistics;
            tracker.getClass();
            TranslateAnalytics analytics = tracker.analytics;
            ArrayMap params = new ArrayMap(0);
            // The event sends ucid, the session id and the implicit location, and it goes out only
            // when location is present.
            params.put("ucid", analytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            Object location = analytics.implicitParams.get("location");
            if (location != null) {
                params.put("location", location);
                // Location is validated before the reporter is initialized and the event is
                // reported.
                analytics.validateLocation(params);
                AppMetricaReporter.initializeOnce();
                AppMetrica.reportEvent("ocr_realtime_zoom_started", params);
                return;
            }
            // Without a location, no event is sent and only an error is reported.
            ErrorReporter.report("value for implicit parameter location is not present");
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns only the detector's result; the superclass's touch handling is not called here.
        return gestureHolder.onTouchEvent(event);
    }

    @Override
    public void setListener(Object obj) {
        // An object that is not a ZoomListener fails here with ClassCastException.
        setListener((ZoomListener) obj);
    }
}
