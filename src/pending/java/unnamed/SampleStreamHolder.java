/*
 * SampleStream for one track index of a MediaPeriod. Every method reads the owner's shared state
 * and the SampleQueue at that index. While the period is released or pendingResetUs differs from
 * -9223372036854775807L, reads return -3, skips return 0 and isReady is false. The first read or
 * skip on a track sends one load-started notification and records it in trackState's boolean
 * array, so it is not repeated.
 */
package unnamed;

public final class SampleStreamHolder implements SampleStream {
    public final MediaPeriod owner;
    public final int track;

    public SampleStreamHolder(MediaPeriod owner, int track) {
        this.owner = owner;
        this.track = track;
    }

    @Override
    public final void maybeThrowError() {
        // If the queue has no session, or the session's getVersion() is not 1, the controller
        // state is set to 6 when the period state is 7 and to 3 otherwise. Only a version-1
        // session makes this method throw its binding error.
        MediaPeriod mediaPeriod = owner;
        SampleQueue sampleQueue = mediaPeriod.queues[track];
        WebViewAdapter webViewAdapter = sampleQueue.session;
        boolean z = true;
        if (webViewAdapter != null) {
            if (webViewAdapter.getVersion() == 1) {
                z = false;
            }
        }
        if (z) {
            mediaPeriod.controller.setState(mediaPeriod.state == 7 ? 6 : 3);
        } else {
            DrmError error = sampleQueue.session.getBinding();
            error.getClass();
            throw error;
        }
    }

    @Override
    public final int skipData(long positionUs) {
        MediaPeriod mediaPeriod = owner;
        boolean z = mediaPeriod.released;
        int trackTypeForIndex = track;
        // The same guard as readData: skipping is refused with 0 while the period is released or a
        // reset is pending.
        if (!z && mediaPeriod.pendingResetUs == -9223372036854775807L) {
            mediaPeriod.ensurePrepared();
            TypedHolder typedHolder = mediaPeriod.trackState;
            boolean[] zArr = (boolean[]) typedHolder.quaternary;
            // The per-track flag ensures notifyLoadStarted fires once for each track, using the
            // first format of that track's group.
            if (!zArr[trackTypeForIndex]) {
                FormatInfo formatInfo = ((TrackGroupArray) typedHolder.primary).getTrackGroup(trackTypeForIndex).formats[0];
                EventDispatcher2 eventDispatcher2 = mediaPeriod.eventDispatcher;
                eventDispatcher2.notifyLoadStarted(new MediaLoadInfo(1, TrackTypes.getTrackType(formatInfo.sampleMimeType), formatInfo, 0, null, eventDispatcher2.getPeriodTimeUs(mediaPeriod.seekPositionUs), -9223372036854775807L));
                zArr[trackTypeForIndex] = true;
            }
            SampleQueue sampleQueue = mediaPeriod.queues[trackTypeForIndex];
            boolean z2 = mediaPeriod.allowEndOfStream;
            int skipTo = sampleQueue.skipTo(positionUs, z2);
            // The skip count is computed before the lock and validated inside it. Example: with
            // readPosition 5 and writePosition 8, a skip of 3 moves readPosition to 8, while a
            // skip of 4 throws IllegalArgumentException.
            synchronized (sampleQueue) {
                if (skipTo < 0 || sampleQueue.readPosition + skipTo > sampleQueue.writePosition) {
                    throw new IllegalArgumentException();
                }
                sampleQueue.readPosition = sampleQueue.readPosition + skipTo;
            }
            // Skipping nothing means the queue had no usable samples, so more loading is requested
            // for this track.
            if (skipTo == 0) {
                mediaPeriod.maybeTriggerLoad(trackTypeForIndex);
            }
            return skipTo;
        }
        return 0;
    }

    @Override
    public final boolean isReady() {
        MediaPeriod mediaPeriod = owner;
        // All three conditions must hold. The queue's own readiness check also receives the
        // period's allowEndOfStream flag.
        return !mediaPeriod.released && mediaPeriod.pendingResetUs == -9223372036854775807L && mediaPeriod.queues[track].isReady(mediaPeriod.allowEndOfStream);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        MediaPeriod mediaPeriod = owner;
        if (mediaPeriod.released || mediaPeriod.pendingResetUs != -9223372036854775807L) {
            return -3;
        }
        // ensurePrepared runs before trackState is read, matching skipData, so the track group
        // array is in place.
        mediaPeriod.ensurePrepared();
        TypedHolder typedHolder = mediaPeriod.trackState;
        boolean[] zArr = (boolean[]) typedHolder.quaternary;
        int indexInTrackGroup = track;
        if (!zArr[indexInTrackGroup]) {
            FormatInfo formatInfo = ((TrackGroupArray) typedHolder.primary).getTrackGroup(indexInTrackGroup).formats[0];
            EventDispatcher2 eventDispatcher2 = mediaPeriod.eventDispatcher;
            eventDispatcher2.notifyLoadStarted(new MediaLoadInfo(1, TrackTypes.getTrackType(formatInfo.sampleMimeType), formatInfo, 0, null, eventDispatcher2.getPeriodTimeUs(mediaPeriod.seekPositionUs), -9223372036854775807L));
            zArr[indexInTrackGroup] = true;
        }
        int readData = mediaPeriod.queues[indexInTrackGroup].readSample(formatHolder, buffer, readFlags, mediaPeriod.allowEndOfStream);
        // A -3 result asks the period to load more for this track before returning.
        if (readData == -3) {
            mediaPeriod.maybeTriggerLoad(indexInTrackGroup);
        }
        return readData;
    }
}
