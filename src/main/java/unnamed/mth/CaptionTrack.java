package unnamed.mth;

import unnamed.TrackOutput;

/** A caption track's output under the name MultiTypeHolder.initCaptionTracks uses (not unnamed.CaptionTrack, the cue list). */
public interface CaptionTrack extends TrackOutput {
}
