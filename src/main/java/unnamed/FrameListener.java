package unnamed;

import java.util.List;

/** Receives the frames that a FrameSource gathered. */
public interface FrameListener {
    void onFramesReceived(List frames);
}
