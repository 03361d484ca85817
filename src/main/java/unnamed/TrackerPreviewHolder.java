package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A camera screen that holds the tracker session running on its preview. trackerRef holds the
 * session while one runs; the presenter sets it once the session is built. It hears the zoom of
 * its camera container (ZoomableView reads it back as the RealtimeOcrView).
 */
public abstract class TrackerPreviewHolder extends FrameLayout implements ZoomListener {
    public final AtomicReference trackerRef = new AtomicReference();
    /** The job that feeds the tracker, taken out (and cancelled) once when tracking stops. */
    public final AtomicReference trackerJobRef = new AtomicReference();
    /**
     * Holds work for the view, such as a permission result, until the view is ready; visible is
     * the ready flag.
     */
    public final ProgressController readyHandler = new ProgressController();
    /** The tracking state shared by the camera screens; read when a second session is refused. */
    public static int trackingState;

    public TrackerPreviewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackerPreviewHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final ProgressController getReadyHandler() {
        return this.readyHandler;
    }

    public TrackerSession getTrackerSession() {
        return (TrackerSession) this.trackerRef.get();
    }

    /**
     * The camera sensor's orientation in degrees.
     */
    public abstract int getSensorOrientation();

    /**
     * The device's current orientation in degrees.
     */
    public abstract int getDeviceOrientation();
}
