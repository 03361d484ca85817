/*
 * Holds one media period in the playback queue, together with its streams and current track
 * selection. The constructor registers a masking period for the child source that the period uid
 * names in the shared PeriodRegistry, and wraps it in a clipping period when an end position is
 * set. selectTracks swaps in a new track selection and checks the resulting streams. release
 * undoes the registration and releases the source once it has no periods left. All three work on
 * the registry's four maps and sets, which link each period and period id to its SourceHolder.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

public final class MediaPeriodHolder {
    public final BaseRenderer2[] renderers;
    public final Object uid;
    public final MediaPeriod mediaPeriod;
    public final SampleStream[] sampleStreams;
    /**
     * Filled by selectTracks, one flag per renderer, and handed to the media period to decide
     * stream resets.
     */
    public final boolean[] streamResetFlags;
    public MediaPeriodInfo mediaPeriodInfo;
    public long rendererPositionUs;
    public boolean isPrepared;
    public boolean isPending;
    public boolean hasEnabledTracks;
    /**
     * While another holder follows this one, the track players are neither reset nor released
     * here.
     */
    public MediaPeriodHolder next;
    public final TrackSelector trackGroups;
    public final PeriodRegistry mediaSourceList;
    public TrackGroupArray playbackParameters;
    public CriticalSection trackSelectorResult;

    public MediaPeriodHolder(BaseRenderer2[] renderers, long rendererPositionUs, TrackSelector trackGroups,
                             Allocator allocator, PeriodRegistry mediaSourceList, MediaPeriodInfo mediaPeriodInfo,
                             CriticalSection trackSelectorResult) {
        this.renderers = renderers;
        this.rendererPositionUs = rendererPositionUs;
        this.trackGroups = trackGroups;
        this.mediaSourceList = mediaSourceList;
        MediaPeriodId id2 = mediaPeriodInfo.id;
        this.uid = id2.periodUid;
        this.mediaPeriodInfo = mediaPeriodInfo;
        this.playbackParameters = TrackGroupArray.EMPTY;
        this.trackSelectorResult = trackSelectorResult;
        this.sampleStreams = new SampleStream[renderers.length];
        this.streamResetFlags = new boolean[renderers.length];
        long startPositionUs = mediaPeriodInfo.startPositionUs;
        long endPositionUs = mediaPeriodInfo.endPositionUs;

        // The period uid is a pair of the child source uid and the period uid inside that source
        Pair periodUid = (Pair) this.uid;
        Object childUid = periodUid.first;
        // The child id keeps the other fields of the original id but carries the uid from inside
        // the child source.
        MediaPeriodId childId = id2.copyWithPeriodUid(periodUid.second);
        SourceHolder holder = (SourceHolder) ((HashMap) mediaSourceList.holderByUid).get(childUid);
        // This fails with a NullPointerException if no holder is registered for the child uid.
        holder.getClass();
        HashSet activeKeys = (HashSet) mediaSourceList.activeKeys;
        // The holder is marked active and its source enabled before the period id is added, so the
        // cleanup loop below keeps it.
        activeKeys.add(holder);
        HashMap releaseTargets = (HashMap) mediaSourceList.releaseTargets;
        ScreenDependencies2 source = (ScreenDependencies2) releaseTargets.get(holder);
        if (source != null) {
            source.navigator.enable(source.repository);
        }
        holder.periodIds.add(childId);

        MaskingMediaSource maskingSource = holder.mediaSource;
        MaskingMediaPeriod maskingPeriod = new MaskingMediaPeriod(childId, allocator, startPositionUs);
        MediaPeriod period = maskingPeriod;
        BaseMediaSource wrappedSource = maskingSource.wrappedSource;
        // A masking period attached to a source a second time is reported and turned into a
        // NullPointerException.
        if (maskingPeriod.mediaSource != null) {
            ErrorReporter.report();
            throw null;
        }
        maskingPeriod.mediaSource = wrappedSource;
        if (maskingSource.isPrepared) {
            Object externalUid = childId.periodUid;
            // The masking placeholder uid is replaced by the real internal uid when the timeline
            // has one. Otherwise the external uid is used as it is.
            maskingPeriod.createPeriod(childId.copyWithPeriodUid(
                    maskingSource.timeline.replacedInternalPeriodUid != null
                            && externalUid.equals(MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID)
                            ? maskingSource.timeline.replacedInternalPeriodUid : externalUid));
        } else {
            // The period is created once the child source has been prepared
            maskingSource.unpreparedMaskingMediaPeriod = maskingPeriod;
            // The childSourcePrepared flag makes sure the child source is prepared only once,
            // however many periods wait for it.
            if (!maskingSource.childSourcePrepared) {
                maskingSource.childSourcePrepared = true;
                maskingSource.prepareChildSource(null, wrappedSource);
            }
        }
        ((IdentityHashMap) mediaSourceList.holderByPeriod).put(period, holder);

        // Disable child sources that no longer have any periods
        Iterator iterator = activeKeys.iterator();
        // In this pass the holder just used keeps its new period id, so only other idle holders
        // are disabled.
        while (iterator.hasNext()) {
            SourceHolder activeHolder = (SourceHolder) iterator.next();
            if (activeHolder.periodIds.isEmpty()) {
                ScreenDependencies2 unusedSource = (ScreenDependencies2) releaseTargets.get(activeHolder);
                if (unusedSource != null) {
                    unusedSource.navigator.disable(unusedSource.repository);
                }
                iterator.remove();
            }
        }
        // Any end position other than the sentinel Long.MIN_VALUE + 1 wraps the period in a
        // clipping period from 0 to that end.
        this.mediaPeriod = endPositionUs != -9223372036854775807L ? new ClippingMediaPeriod(period, true, 0L, endPositionUs) : period;
    }

    /**
     * Applies a new track selection and returns the position the media period reports back. If a
     * stream exists for a disabled renderer, or a selection has no stream, it reports an error and
     * returns 0.
     */
    public final long selectTracks(CriticalSection newTrackSelectorResult, long positionUs, boolean forceReset, boolean[] mayRetainStreamFlags) {
        TrackPlayer[] newTrackSelections = (TrackPlayer[]) newTrackSelectorResult.trackPlayers;
        int index = 0;

        boolean reselectionRequired;
        int rendererCount;
        while (true) {
            rendererCount = newTrackSelectorResult.length;
            if (index >= rendererCount) {
                break;
            }
            // A flag is true only when no reset is forced and both the renderer configuration and
            // the track selection equal the previous ones. For example, an unchanged renderer 0
            // gets true, and a renderer 1 with a new selection gets false.
            reselectionRequired = true;
            if (forceReset || !IoUtil.areEqual(((RendererConfiguration[]) newTrackSelectorResult.rendererConfigurations)[index],
                    ((RendererConfiguration[]) this.trackSelectorResult.rendererConfigurations)[index]) ||
                    !IoUtil.areEqual(newTrackSelections[index], ((TrackPlayer[]) this.trackSelectorResult.trackPlayers)[index])) {
                reselectionRequired = false;
            }
            this.streamResetFlags[index] = reselectionRequired;
            index++;
        }

        index = 0;
        while (true) {
            BaseRenderer2[] renderers = this.renderers;
            if (index >= renderers.length) {
                break;
            }
            // Renderers of track type -2 have their stream slot cleared, so the media period never
            // sees one for them.
            if (renderers[index].trackType == -2) {
                this.sampleStreams[index] = null;
            }
            index++;
        }

        // The old selection's players are released before the new result is stored, so they are
        // released through the old result.
        disableRenderers();
        this.trackSelectorResult = newTrackSelectorResult;
        if (this.next == null) {
            for (int rendererIndex = 0; rendererIndex < this.trackSelectorResult.length; ++rendererIndex) {
                boolean rendererEnabled = this.trackSelectorResult.isRendererEnabled(rendererIndex);
                TrackPlayer trackPlayer = ((TrackPlayer[]) this.trackSelectorResult.trackPlayers)[rendererIndex];
                if (rendererEnabled && trackPlayer != null) {
                    trackPlayer.reset();
                }
            }
        }
        // The media period fills sampleStreams in place and may adjust the position it returns.
        positionUs = this.mediaPeriod.selectTracks(newTrackSelections, this.streamResetFlags, this.sampleStreams, mayRetainStreamFlags, positionUs);
        index = 0;
        SampleStream[] sampleStreams;
        while (true) {
            BaseRenderer2[] renderers = this.renderers;
            if (index >= renderers.length) {
                break;
            }
            // Enabled renderers of type -2 get an EmptySampleStream after selection, since the
            // media period was handed a null slot for them.
            if (renderers[index].trackType == -2 && this.trackSelectorResult.isRendererEnabled(index)) {
                sampleStreams = this.sampleStreams;
                sampleStreams[index] = new EmptySampleStream();
            }
            ++index;
        }

        // hasEnabledTracks becomes true only for a stream that belongs to a renderer whose type is
        // not -2.
        this.hasEnabledTracks = false;

        index = 0;
        while(true) {
            sampleStreams = this.sampleStreams;
            if (index >= sampleStreams.length) {
                break;
            }
            if (sampleStreams[index] != null) {
                if (!newTrackSelectorResult.isRendererEnabled(index)) {
                    ErrorReporter.report();
                    return 0L;
                }

                if (this.renderers[index].trackType != -2) {
                    this.hasEnabledTracks = true;
                }
            } else if (newTrackSelections[index] != null) {
                ErrorReporter.report();
                return 0L;
            }

            ++index;
        }

        return positionUs;
    }

    /**
     * Releases the track players of the enabled renderers, but only while no holder follows this
     * one.
     */
    public final void disableRenderers() {
        if (this.next == null) {
            for (int index = 0; index < this.trackSelectorResult.length; ++index) {
                boolean rendererEnabled = this.trackSelectorResult.isRendererEnabled(index);
                TrackPlayer trackPlayer = ((TrackPlayer[]) this.trackSelectorResult.trackPlayers)[index];
                if (rendererEnabled && trackPlayer != null) {
                    trackPlayer.release();
                }
            }
        }
    }

    public final void release() {
        // Track players are released before the period, and this runs even if releasing the period
        // fails.
        disableRenderers();
        MediaPeriod mediaPeriod = this.mediaPeriod;
        try {
            boolean isClipping = mediaPeriod instanceof ClippingMediaPeriod;
            PeriodRegistry mediaSourceList = this.mediaSourceList;
            MediaPeriod period;
            if (isClipping) {
                // A clipping wrapper is unwrapped, because the registry and the source know only
                // the inner masking period.
                period = ((ClippingMediaPeriod) mediaPeriod).mediaPeriod;
                IdentityHashMap holderByPeriod = (IdentityHashMap) mediaSourceList.holderByPeriod;
                HashMap releaseTargets = (HashMap) mediaSourceList.releaseTargets;
                HashSet activeKeys = (HashSet) mediaSourceList.activeKeys;

                SourceHolder holder = (SourceHolder) holderByPeriod.remove(period);
                holder.getClass();
                ArrayList periodIds = holder.periodIds;
                holder.mediaSource.releasePeriod(period);
                // The cast relies on the registered period being the MaskingMediaPeriod created in
                // the constructor.
                periodIds.remove(((MaskingMediaPeriod) period).periodId);
                // Idle holders are disabled only while some other period is still registered.
                if (!((IdentityHashMap) mediaSourceList.holderByPeriod).isEmpty()) {
                    Iterator iterator = activeKeys.iterator();
                    while (iterator.hasNext()) {
                        SourceHolder activeHolder = (SourceHolder) iterator.next();
                        if (activeHolder.periodIds.isEmpty()) {
                            ScreenDependencies2 unusedSource = (ScreenDependencies2) releaseTargets.get(activeHolder);
                            if (unusedSource != null) {
                                unusedSource.navigator.disable(unusedSource.repository);
                            }
                            iterator.remove();
                        }
                    }
                }
                // A holder that has been marked released is torn down once its last period goes.
                // Its source is released, source.config is handed to addEventListener and
                // addDrmEventListener, and the holder leaves the active set.
                if (holder.released && periodIds.isEmpty()) {
                    ScreenDependencies2 source = (ScreenDependencies2) releaseTargets.remove(holder);
                    source.getClass();
                    TypedHolder sourceEventListener = source.config;
                    BaseMediaSource mediaSource = source.navigator;
                    mediaSource.releaseSource(source.repository);
                    mediaSource.addEventListener((SourceEventListener) sourceEventListener);
                    mediaSource.addDrmEventListener((DrmListener) sourceEventListener);
                    activeKeys.remove(holder);
                }
            } else {
                // Same steps as the clipping branch, applied to the period itself.
                period = mediaPeriod;
                IdentityHashMap holderByPeriod = (IdentityHashMap) mediaSourceList.holderByPeriod;
                HashMap releaseTargets = (HashMap) mediaSourceList.releaseTargets;
                HashSet activeKeys = (HashSet) mediaSourceList.activeKeys;

                SourceHolder holder = (SourceHolder) holderByPeriod.remove(period);
                holder.getClass();
                ArrayList periodIds = holder.periodIds;
                holder.mediaSource.releasePeriod(period);
                periodIds.remove(((MaskingMediaPeriod) period).periodId);
                if (!((IdentityHashMap) mediaSourceList.holderByPeriod).isEmpty()) {
                    Iterator iterator = activeKeys.iterator();
                    while (iterator.hasNext()) {
                        SourceHolder activeHolder = (SourceHolder) iterator.next();
                        if (activeHolder.periodIds.isEmpty()) {
                            ScreenDependencies2 unusedSource = (ScreenDependencies2) releaseTargets.get(activeHolder);
                            if (unusedSource != null) {
                                unusedSource.navigator.disable(unusedSource.repository);
                            }
                            iterator.remove();
                        }
                    }
                }
                if (holder.released && periodIds.isEmpty()) {
                    ScreenDependencies2 source = (ScreenDependencies2) releaseTargets.remove(holder);
                    source.getClass();
                    TypedHolder sourceEventListener = source.config;
                    BaseMediaSource mediaSource = source.navigator;
                    mediaSource.releaseSource(source.repository);
                    mediaSource.addEventListener((SourceEventListener) sourceEventListener);
                    mediaSource.addDrmEventListener((DrmListener) sourceEventListener);
                    activeKeys.remove(holder);
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException is logged rather than rethrown, so a failed release does not stop
            // the caller.
            ComposeComponents.formatErrorWithStack("Period release failed.", e);
            ComposeComponents.logFailure();
        }
    }
}
