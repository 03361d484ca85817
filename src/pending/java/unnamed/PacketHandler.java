package unnamed;

import java.io.IOException;

/**
 * send may throw IOException. handleFrame declares no checked exception.
 */
public interface PacketHandler {
    void send(final BoxReader box) throws IOException;

    void handleFrame(final FrameInfo frameinfo,final TrackInfo track,PollState currentPoll);
}
