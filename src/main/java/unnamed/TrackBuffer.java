package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.upstream.Allocator;

/**
 * The buffered samples of one track (media3's SampleQueue), handed out as a TrackSink by
 * LottieAssetLoader.getTrack for its matching track type.
 */
public class TrackBuffer extends SampleQueue implements TrackSink {
    public TrackBuffer(Allocator allocator, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher) {
        super(allocator, drmSessionManager, drmEventDispatcher);
    }
}
