/*
 * Callback interface: send takes a ParsableByteArray and may throw IOException, and handleFrame
 * takes frame, track and poll state.
 */
package unnamed;

import java.io.IOException;

public interface PacketHandler {
    void send(final androidx.media3.common.util.ParsableByteArray box) throws IOException;

    void handleFrame(final FrameInfo frameinfo,final TrackInfo track,PollState currentPoll);
}
