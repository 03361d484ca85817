package unnamed.mth;

import unnamed.ExtractorOutput;

/** The extractor output under the name MultiTypeHolder.initCaptionTracks uses (not unnamed.TrackFactory): its tracks are caption tracks. */
public interface TrackFactory extends ExtractorOutput {
    @Override
    CaptionTrack track(int id, int type);
}
