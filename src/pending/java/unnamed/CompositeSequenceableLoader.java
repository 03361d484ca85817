/*
 * Combines several positioned loaders, each paired with its list of track types, into one loader.
 * The next-load position is the earliest across loaders that still have something to load, and
 * isLoading is true when any loader is loading. The buffered position prefers loaders whose track
 * types include 1, 2 or 4 and otherwise falls back to a remembered value. continueLoading keeps
 * advancing the loaders that are earliest or already behind playback until a whole pass makes no
 * progress.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Composite {@link PositionedLoader} that aggregates multiple {@link PositionedLoader}s. */
public final class CompositeSequenceableLoader implements PositionedLoader {
    public final ImmutableList loaders;
    /**
     * Last buffered position taken from loaders of type 1, 2 or 4; -9223372036854775807, one above
     * Long.MIN_VALUE, means none has been seen yet.
     */
    public long lastBufferedPositionUs;

    /**
     * @param loaders The loaders to aggregate. The length of this list must be accompanied by the
     *     same number of {@code trackTypes} lists.
     * @param trackTypes Track types supplied by the associated loader at the same index.
     */
    public CompositeSequenceableLoader(
            List loaders,
            List trackTypes) {
        ListBuilder builder = ReadOnlyList.builder();
        // Each loader needs its own track-type list at the same index; checkArgument rejects a
        // size mismatch.
        ComposeComponents.checkArgument(loaders.size() == trackTypes.size());
        for (int i = 0; i < loaders.size(); i++) {
            builder.add(new TrackTypedLoader((PositionedLoader) loaders.get(i), (List) trackTypes.get(i)));
        }
        this.loaders = builder.build();
        this.lastBufferedPositionUs = -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long minLoadPositionUs = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size(); i++) {
            long loaderNextLoadPositionUs = ((TrackTypedLoader) this.loaders.get(i)).loader.getNextLoadPositionUs();
            // Long.MIN_VALUE marks a loader with nothing further to load, so it is left out; if
            // every loader reports it, the result is Long.MIN_VALUE as well.
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                minLoadPositionUs = Math.min(minLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return minLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minLoadPositionUs;
    }

    @Override
    public final boolean isLoading() {
        for (int i = 0; i < this.loaders.size(); i++) {
            if (((TrackTypedLoader) this.loaders.get(i)).loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getBufferedPositionUs() {
        long videoAudioOrTextBufferedPositionUs = Long.MAX_VALUE;
        long otherBufferedPositionUs = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size(); i++) {
            TrackTypedLoader loader = (TrackTypedLoader) this.loaders.get(i);
            long rendererBufferedPositionUs = loader.loader.getBufferedPositionUs();
            ReadOnlyList loaderTrackTypes =
                    loader.trackTypes;
            // Example: if loader A with types [1] is buffered to 5000000 and loader B with types
            // [5] to 3000000, the result is 5000000 and it is stored. If A later reports
            // Long.MIN_VALUE while B reaches 4000000, the stored 5000000 is returned again.
            if ((loaderTrackTypes.contains(1)
                    || loaderTrackTypes.contains(2)
                    || loaderTrackTypes.contains(4))
                    && rendererBufferedPositionUs != Long.MIN_VALUE) {
                videoAudioOrTextBufferedPositionUs =
                        Math.min(videoAudioOrTextBufferedPositionUs, rendererBufferedPositionUs);
            }
            if (rendererBufferedPositionUs != Long.MIN_VALUE) {
                otherBufferedPositionUs = Math.min(otherBufferedPositionUs, rendererBufferedPositionUs);
            }
        }
        if (videoAudioOrTextBufferedPositionUs != Long.MAX_VALUE) {
            this.lastBufferedPositionUs = videoAudioOrTextBufferedPositionUs;
        } else if (otherBufferedPositionUs != Long.MAX_VALUE) {
            // Until a type 1, 2 or 4 position has been stored, the minimum of the other loaders is
            // used instead.
            videoAudioOrTextBufferedPositionUs =
                    this.lastBufferedPositionUs != -9223372036854775807L
                            ? this.lastBufferedPositionUs
                            : otherBufferedPositionUs;
        } else {
            videoAudioOrTextBufferedPositionUs = Long.MIN_VALUE;
        }
        return videoAudioOrTextBufferedPositionUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (int i = 0; i < this.loaders.size(); i++) {
            ((TrackTypedLoader) this.loaders.get(i)).reevaluateBuffer(positionUs);
        }
    }

    @Override
    public final boolean continueLoading(LoadRequestInfo loadingInfo) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            madeProgressThisIteration = false;
            // Recomputed on every pass because loading moves each loader's next position.
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (int i = 0; i < this.loaders.size(); i++) {
                TrackTypedLoader loader = (TrackTypedLoader) this.loaders.get(i);
                long loaderNextLoadPositionUs = loader.loader.getNextLoadPositionUs();
                boolean isLoaderBehind =
                        loaderNextLoadPositionUs != Long.MIN_VALUE
                                && loaderNextLoadPositionUs <= loadingInfo.playbackPositionUs;
                // A loader runs when it sits at the overall earliest position or at or behind
                // playback. For example, with next positions 2000 and 7000 and playback at 8000,
                // both run; with playback at 5000, only the one at 2000 runs.
                if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
                    madeProgressThisIteration |= loader.loader.continueLoading(loadingInfo);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }
}
