/*
 * Picks which entry of d to play from a shared bandwidth estimate and the current buffer, and
 * decides how many queued chunks to keep. determineIdealIndex turns the estimate into a limit and
 * picks an index. g updates selectedIndex and selectionReason, switching only when the buffer
 * rules allow it. i re-checks the queue at most once per second unless the last queued chunk
 * changes. a and j clear the state that i uses to skip repeated work.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class BandwidthAdaptiveSelection extends q0i {

    /**
     * determineIdealIndex reads its field l under this object's own monitor and uses it as the raw
     * estimate.
     */
    public final vgh adConstants;
    public final long maxBufferUs;
    public final long minBufferToSwitchDownUs;
    public final long minTimeToSwitchUs;
    public final float bandwidthFraction;
    public final float bufferFraction;
    public final short maxWidth;
    public final short maxHeight;

    /**
     * Pairs used by determineIdealIndex to remap the scaled estimate piecewise-linearly. If the
     * list is empty, no remapping is done.
     */
    public final bxh bitrateSamples;

    public final kxg clock;

    /**
     * Time in ms of the last re-evaluation in i. The value -9223372036854775807 marks it unset and
     * forces the next call to re-evaluate.
     */
    public long lastUpdateMs;
    public int selectedIndex;
    public wch lastItem;

    public float playbackSpeed;
    /**
     * 0 until the first g call. g then sets 1, uses 3 whenever the chosen index changes, and
     * otherwise carries the e value of the last queued chunk.
     */
    public int selectionReason;


    public BandwidthAdaptiveSelection(b5h trackGroup, int[] tracks, vgh adConstants, bxh bitrateSamples) {
        super(trackGroup, tracks);
        this.adConstants = adConstants;
        maxBufferUs = 10000000L;
        minBufferToSwitchDownUs = 25000000L;
        minTimeToSwitchUs = 25000000L;
        maxWidth = 1279;
        maxHeight = 719;
        bandwidthFraction = 0.7F;
        bufferFraction = 0.75F;
        this.bitrateSamples = bxh.t(bitrateSamples);

        clock = kxg.a;
        playbackSpeed = 1.0f;
        selectionReason = 0;
        lastUpdateMs = -9223372036854775807L;
    }

    /**
     * Sums every value, then for each non-null list entry i passes the pair (total, values[i]).
     * values must have at least list.size() entries, or indexing throws.
     */
    public static void addCheckpoints(ArrayList list, long[] values) {
        long total = 0;
        for (long value : values) {
            total += value;
        }
        for (int i = 0; i < list.size(); i++) {
            wmh velocityWrapper = (wmh)list.get(i);
            if (velocityWrapper != null) {
                velocityWrapper.d(new ovg(total, values[i]));
            }
        }
    }

    
    /**
     * Clearing both fields makes the next i call re-evaluate the queue whatever the elapsed time.
     */
    @Override
    public final void a() {
        lastUpdateMs = -9223372036854775807L;
        lastItem = null;
    }

    @Override
    public final int d() {
        return selectionReason;
    }

    @Override
    public final int e() {
        return selectedIndex;
    }

    @Override
    public final void e(float speed) {
        playbackSpeed = speed;
    }

    @Override
    public final Object g() {
        return null;
    }

    @Override
    public final void g(long positionUs, long bufferedUs, long remainingUs, List list, ltg[] mediaChunkIteratorArray) {
        long chunkDurationUs;

        clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        
        // The chunk duration comes from the selected iterator if its next() succeeds, otherwise
        // from the first iterator whose next() succeeds, otherwise from the last queued chunk's h
        // minus g. If none of these applies, it stays unset.
        if (selectedIndex < mediaChunkIteratorArray.length && mediaChunkIteratorArray[selectedIndex].next()) {
            ltg mediaChunkIterator = mediaChunkIteratorArray[selectedIndex];
            chunkDurationUs = mediaChunkIterator.a() - mediaChunkIterator.b();
        } else {
            chunkDurationUs = -9223372036854775807L;
            boolean found = false;
            int count = mediaChunkIteratorArray.length;
            for (int position = 0;  position < count; position++) {
                ltg mediaChunkIterator2 = mediaChunkIteratorArray[position];
                if (mediaChunkIterator2.next()) {
                    chunkDurationUs = mediaChunkIterator2.a() - mediaChunkIterator2.b();
                    found = true;
                    break;
                }
            }
            if (!found && !list.isEmpty()) {
                iug lastChunk = (wch) itd.g(list);
                if (lastChunk.g != -9223372036854775807L && lastChunk.h != -9223372036854775807L) {
                    chunkDurationUs = lastChunk.h - lastChunk.g;
                }
            }
        }

        // The first call has no history, so it takes the ideal index directly and marks reason 1.
        if (selectionReason == 0) {
            selectionReason = 1;
            selectedIndex = determineIdealIndex(nowMs);
            return;
        }

        int selectedIndex2 = selectedIndex;
        int index = -1;
        // If b finds the last queued chunk's format, that index and the chunk's e value replace
        // the current selection as the baseline for the comparison.
        if (!list.isEmpty()) {
            iug lastChunk = (wch) itd.g(list);
            index = b(lastChunk.d);
        }
        
        int selectionReason = this.selectionReason;
        if (index != -1) {
            selectedIndex2 = index;
            selectionReason = ((wch) itd.g(list)).e;
        }
        int adaptiveIndex = determineIdealIndex(nowMs);
        // Switching is held back only while k is false for the baseline. A move to a higher h
        // waits until the buffer reaches the cap, and a move to a lower h is refused once the
        // buffer is at least minBufferToSwitchDownUs.
        if (!k(selectedIndex2, nowMs)) {
            mwh selectedFormat = this.d[selectedIndex2];
            mwh adaptiveFormat = this.d[adaptiveIndex];
            long maxBufferUs = this.maxBufferUs;
            if (remainingUs != -9223372036854775807L) {
                if (chunkDurationUs != -9223372036854775807L) {
                    remainingUs -= chunkDurationUs;
                }
                // With remainingUs 8,000,000 and chunkDurationUs 2,000,000, the cap becomes
                // min(6,000,000 × 0.75, 10,000,000) = 4,500,000.
                maxBufferUs = Math.min((long) ((remainingUs) * this.bufferFraction), maxBufferUs);
            }
            
            if ((adaptiveFormat.h > selectedFormat.h && bufferedUs < maxBufferUs) || 
                (adaptiveFormat.h < selectedFormat.h && bufferedUs >= this.minBufferToSwitchDownUs)) {
                adaptiveIndex = selectedIndex2;
            }
        }
        
        if (adaptiveIndex != selectedIndex2) {
            selectionReason = 3;
        }
        this.selectionReason = selectionReason;
        selectedIndex = adaptiveIndex;
    }

    @Override
    public final int i(List list, long playbackPositionUs) {
        clock.getClass();
        long now = SystemClock.elapsedRealtime();

        // The queue is re-evaluated only when no evaluation has happened yet, when 1000 ms or more
        // have passed, or when the last queued chunk differs from lastItem. Otherwise every chunk
        // is kept.
        if (lastUpdateMs == -9223372036854775807L || now - lastUpdateMs >= 1000 || 
            (!list.isEmpty() && !((wch) itd.g(list)).equals(lastItem))) {
                
            lastUpdateMs = now;
            
            lastItem = list.isEmpty() ? null : (wch) itd.g(list);
            if (list.isEmpty()) {
                return 0;
            }
            int size = list.size();
            // Time from the playback position to the last chunk's g, scaled by speed. At speed 2,
            // 30,000,000 becomes 15,000,000, which is below minTimeToSwitchUs, so every chunk is
            // kept.
            long queueDurationUs = ((wch)list.get(size - 1)).g - playbackPositionUs;
            
            float speed = playbackSpeed;
            int version = v7h.a;
            if (speed != 1.0F) {
                queueDurationUs = Math.round((double) queueDurationUs / speed);
            }
            if (queueDurationUs >= minTimeToSwitchUs) {
                if (!list.isEmpty()) {
                    long lastStartUs = ((wch) itd.g(list)).g;
                }
                int adaptiveIndex = determineIdealIndex(now);
                mwh adaptiveFormat = d[adaptiveIndex];
                for (int i = 0; i < size; i++) {
                    iug chunk = (wch)list.get(i);
                    mwh format = chunk.d;
                    long chunkStartUs = chunk.g - playbackPositionUs;
                    speed = playbackSpeed;
                    if (speed != 1.0F) {
                        chunkStartUs = Math.round((double) chunkStartUs / speed);
                    }
                    // Returns the index of the first chunk that starts at least minTimeToSwitchUs
                    // ahead and has a lower h and r than the ideal format, with q and r known and
                    // within maxWidth and maxHeight. Only the chunks before it are kept.
                    if (chunkStartUs >= minTimeToSwitchUs && format.h < adaptiveFormat.h && format.r != -1 && 
                        format.r <= maxHeight && format.q != -1 && 
                        format.q <= maxWidth && format.r < adaptiveFormat.r) {
                        return i;
                    }
                }
            }
            return size;
        }
        return list.size();
    }

    @Override
    public final void j() {
        lastItem = null;
    }

    public final int determineIdealIndex(long at) {
        long bitrateEstimate = 0;
        vgh adConstants = this.adConstants;
        synchronized (adConstants) {
            bitrateEstimate = adConstants.l;
        }
        // With an estimate of 2,000,000, the fraction 0.7 gives 1,400,000, and at speed 2.0 the
        // limit becomes 700,000.
        long maxBitrate = (long)(bitrateEstimate * bandwidthFraction);
        this.adConstants.getClass();
        maxBitrate = (long)(maxBitrate / playbackSpeed);
        // The loop finds the first pair whose a is not below the limit, capped at the last pair,
        // and interpolates from the pair before it. With pairs (0,0), (1000,500), (2000,1500) and
        // a limit of 1500, it uses (1000,500) and (2000,1500), giving 500 + 0.5 × 1000 = 1000.
        if (!bitrateSamples.isEmpty()) {
            int index = 1;
            while (index < bitrateSamples.size() - 1 && ((ovg)bitrateSamples.get(index)).a < maxBitrate) {
                index = index+1;
            }
            ovg low = (ovg)bitrateSamples.get(index - 1);
            ovg high = (ovg)bitrateSamples.get(index);
            maxBitrate = low.b + (long)((float)(maxBitrate - low.a) / (high.a - low.a) * (high.b - low.b));
        }
        int lowest = 0;
        // Indices for which k(i, at) is true are skipped unless at is Long.MIN_VALUE. The method
        // returns the first remaining index whose h fits the limit. If none fits, it returns the
        // last remaining index, and 0 if every index was skipped.
        for (int i = 0; i < b; i++) {
            if (at == Long.MIN_VALUE || !k(i, at)) {
                mwh format = d[i];
                if (format.h <= maxBitrate) {
                    return i;
                }
                lowest = i;
            }
        }
        return lowest;
    }
}
