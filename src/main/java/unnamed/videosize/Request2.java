package unnamed.videosize;

import unnamed.FrameSize;

/**
 * The video size RequestHelper.postOnHandler hands on to the player's listeners (not the
 * unnamed.Request2 of the segment code). PlayerListener takes it as a FrameSize.
 */
public class Request2 extends FrameSize {
}
