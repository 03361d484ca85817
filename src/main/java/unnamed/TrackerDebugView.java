package unnamed;

/**
 * The debug overlay of the realtime OCR camera: one line per tracker metric.
 */
public interface TrackerDebugView {
    void reset();

    void setCameraFps(long fps);

    void setTrackerFps(long fps);

    void setCameraManagerName(String name);

    void setSessionType(String sessionType);

    void setSessionState(int sessionState);

    void setThermalStatus(String status);

    void setDeviceOrientation(int angle);
}
