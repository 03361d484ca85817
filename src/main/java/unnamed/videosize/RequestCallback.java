package unnamed.videosize;

import unnamed.ByteConsumer;
import unnamed.PlayerListener;

/**
 * The player's event 25 (RequestForwardTask): tells each listener the new video size (not the
 * unnamed.RequestCallback of the network requests).
 */
public final class RequestCallback implements ByteConsumer {
    public final Request2 videoSize;

    public RequestCallback(Request2 videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerListener) listener).onFrameSizeChanged(this.videoSize);
    }
}
