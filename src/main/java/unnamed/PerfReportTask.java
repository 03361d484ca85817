package unnamed;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

/**
 * Hands one performance figure of a camera view to its PerfReporter, if it has one when the task
 * runs. kind 0 is the frame rate, 1 the preview start time and 2 the capture time.
 */
public final class PerfReportTask implements Runnable {
    public final CameraViewImpl view;
    public final long value;
    public final byte kind;

    public PerfReportTask(CameraViewImpl view, long value, byte kind) {
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PerfReporter reporter = this.view.perfReporter;
        if (reporter == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                reporter.onCameraFps(this.value);
                return;
            case 1:
                reporter.onPreviewStartTime(this.value);
                return;
            default:
                reporter.onCaptureTime(this.value);
                return;
        }
    }
}
