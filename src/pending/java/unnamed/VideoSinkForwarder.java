/*
 * Relays camera-motion and output-format callbacks first to the current video sink and then to an
 * optional listener, with the sink and listeners installed through handleMessage. Camera-motion
 * calls read pendingVideoSink and format calls read videoSink; handleMessage always assigns both
 * together.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoSinkForwarder implements FormatListener, TransformListener, Renderer {
    public FormatListener videoFrameMetadataListener;
    public TransformListener cameraMotionListener;
    public VideoSink videoSink;
    public VideoSink pendingVideoSink;

    @Override
    public void onCameraMotion(long durationUs, float[] eulerAngles) {
        if (pendingVideoSink != null) {
            pendingVideoSink.onCameraMotion(durationUs, eulerAngles);
        }
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(durationUs, eulerAngles);
        }
    }

    @Override
    public void onCameraMotionReset() {
        if (pendingVideoSink != null) {
            pendingVideoSink.onCameraMotionReset();
        }
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }


    @Override
    public void handleMessage(int messageType, Object payload) {
        // Type 7 installs the format listener, 8 the camera-motion listener and 10000 the sink.
        // Other types are ignored, and a null payload for 7 or 8 removes that listener.
        if (messageType == 7) {

            videoFrameMetadataListener = (FormatListener) payload;
        } else if (messageType == 8) {

            cameraMotionListener = (TransformListener) payload;
        } else if (messageType == 10000) {

            SurfaceState surface = (SurfaceState) payload;

            // A null surface state clears both sink references, so no further sink calls are made.
            if (surface == null) {
                pendingVideoSink = videoSink = null;
            } else {
                pendingVideoSink = videoSink = surface.surface;
            }
        }
    }

    @Override
    public void onOutputFormat(long timeUs, long durationUs, FormatInfo format, MediaFormat mediaFormat) {
        if (videoSink != null) {
            videoSink.onOutputFormat(timeUs, durationUs, format, mediaFormat);
        }
        if (videoFrameMetadataListener != null) {
            videoFrameMetadataListener.onOutputFormat(timeUs, durationUs, format, mediaFormat);
        }
    }
}
