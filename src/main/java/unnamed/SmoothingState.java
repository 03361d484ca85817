package unnamed;

import unnamed.ptrvec.SampleBuffer;

/**
 * The last pointer changes of a drag, averaged by TranslateHelpers.updateSmoothedOffset; index is
 * the next slot to overwrite once three samples are held.
 */
public final class SmoothingState {
    public final SampleBuffer samples = new SampleBuffer();
    public int index;
}
