package tracking;

import camera.CameraMetaInfo;

/**
 * The realtime OCR camera's debug overlay: the camera and tracker values it shows, each set on the
 * main thread.
 */
public interface TrackerDebugView {
    void reset();

    void setDebugVisible(boolean visible);

    void setCameraFps(long fps);

    void setCameraMetaInfo(CameraMetaInfo metaInfo);

    void setCameraName(String name);

    void setDeviceOrientation(int orientation);

    void setProcessingType(String value);

    void setSessionState(int state);

    void setTrackerState(int state);

    void setTrackingFps(long fps);
}
