/*
 * Forwards data transfer events (start, bytes, end) to the registered listeners, each cast to
 * AdConstants and acting as a bandwidth meter. A meter is updated only when trackBytes is set and
 * the current transfer's flags lack bit 8. Start opens a sample, byte counts build up in it, and
 * end turns it into a bits-per-second reading held in a weighted window, whose weighted median
 * becomes the bitrate estimate. Calls must come in start, bytes, end order, because the later two
 * read the state stored by onTransferStart and end clears it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;

public abstract class AbstractSampleTracker implements x8i {
    /**
     * Counts the listeners added by setListener; the event loops run up to this count rather than
     * up to listeners.size().
     */
    public int listenerCount;
    /**
     * Set by onTransferStart and cleared to null at the end of onTransferEnd.
     */
    public vug currentState;
    public final boolean trackBytes;
    public final ArrayList listeners;

    public AbstractSampleTracker(boolean trackBytes) {
        this.trackBytes = trackBytes;
        this.listeners = new ArrayList(1);
    }

    public final void onTransferStart(vug dataSpec) {
        currentState = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            // Every listener must be an AdConstants, or this cast throws ClassCastException. Each
            // meter's counters change only while its lock is held.
            AdConstants meter = (AdConstants) (dsh) listeners.get(i);
            boolean trackBytes = this.trackBytes;
            synchronized (meter) {
                MeterDefaults defaults = AdConstants.defaults;
                if (trackBytes && (dataSpec.flags & 8) != 8) {
                    // Only the first of overlapping transfers starts the sample clock; streamCount
                    // tracks how many are open.
                    if (meter.streamCount == 0) {
                        meter.clock.getClass();
                        meter.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    meter.streamCount++;
                }
            }
        }
    }

    public final void onBytesTransferred(int bytesTransferred) {
        vug dataSpec = currentState;
        int bits = IoUtil.BUFFER_SIZE;
        for (int i = 0; i < listenerCount; i++) {
            AdConstants meter = (AdConstants) (dsh) listeners.get(i);
            boolean trackBytes = this.trackBytes;
            synchronized (meter) {
                MeterDefaults defaults = AdConstants.defaults;
                if (trackBytes && (dataSpec.flags & 8) != 8) {
                    // Bytes build up in the current sample until onTransferEnd closes it.
                    meter.sampleBytesTransferred += (long) bytesTransferred;
                }
            }
        }
    }

    public final void onTransferEnd() {
        vug dataSpec = currentState;
        int bits = IoUtil.BUFFER_SIZE;
        for (int i = 0; i < listenerCount; i++) {
            AdConstants meter = (AdConstants) (dsh) listeners.get(i);
            boolean trackBytes = this.trackBytes;
            synchronized (meter) {
                MeterDefaults defaults = AdConstants.defaults;
                if (trackBytes && (dataSpec.flags & 8) != 8) {
                    // An end without a matching start on this meter throws IllegalStateException.
                    if (meter.streamCount <= 0) {
                        throw new IllegalStateException();
                    }
                    meter.clock.getClass();
                    long nowMs = SystemClock.elapsedRealtime();
                    // Time since the sample started, cut to int milliseconds.
                    int sampleElapsedTimeMs = (int) (nowMs - meter.sampleStartTimeMs);
                    meter.totalElapsedTimeMs += (long) sampleElapsedTimeMs;
                    long sampleBytes = meter.sampleBytesTransferred;
                    meter.totalBytesTransferred += sampleBytes;
                    // With zero elapsed time no reading is made, and the sample's bytes and start
                    // time are kept, so they roll into the next sample.
                    if (sampleElapsedTimeMs > 0) {
                        // Bytes times 8 times 1000, divided by milliseconds. For example, 250000
                        // bytes in 500 ms gives 4,000,000 bits/s, stored with weight sqrt(250000)
                        // = 500.
                        float bitsPerSecond = sampleBytes * 8000.0F / sampleElapsedTimeMs;
                        PercentileWindow estimator = meter.percentile;
                        int weight = (int) Math.sqrt(sampleBytes);
                        // The window switches between two orders; sortOrder 1 means by insertion
                        // index, so samples.get(0) in the trim loop is the oldest sample.
                        if (estimator.sortOrder != 1) {
                            Collections.sort(estimator.samples, PercentileWindow.INDEX_COMPARATOR);
                            estimator.sortOrder = 1;
                        }
                        int recycled = estimator.recycledSampleCount;
                        WeightedSample sample;
                        // Reuses a sample object from the pool of up to five trimmed ones when one
                        // is there.
                        if (recycled > 0) {
                            WeightedSample[] recycledSamples = (WeightedSample[]) estimator.recycledSamples;
                            recycled--;
                            estimator.recycledSampleCount = recycled;
                            sample = recycledSamples[recycled];
                        } else {
                            sample = new WeightedSample();
                        }
                        sample.index = estimator.nextSampleIndex++;
                        sample.weight = weight;
                        sample.value = bitsPerSecond;
                        estimator.samples.add(sample);
                        estimator.totalWeight += weight;
                        // Trim the oldest samples until the total weight is at most 2000
                        while (true) {
                            int excessWeight = estimator.totalWeight;
                            if (excessWeight <= 2000) {
                                break;
                            }
                            // Example: with a total weight of 2300 and an oldest weight of 200,
                            // the excess is 300, so the oldest is dropped and the total falls to
                            // 2100. If the next oldest weighs 500, the excess of 100 cuts it to
                            // 400 and the total reaches 2000.
                            excessWeight -= 2000;
                            WeightedSample oldest = (WeightedSample) estimator.samples.get(0);
                            int oldestWeight = oldest.weight;
                            if (oldestWeight <= excessWeight) {
                                estimator.totalWeight -= oldestWeight;
                                estimator.samples.remove(0);
                                int count = estimator.recycledSampleCount;
                                if (count < 5) {
                                    WeightedSample[] recycledSamples = (WeightedSample[]) estimator.recycledSamples;
                                    estimator.recycledSampleCount = count + 1;
                                    recycledSamples[count] = oldest;
                                }
                            } else {
                                oldest.weight = oldestWeight - excessWeight;
                                estimator.totalWeight -= excessWeight;
                            }
                        }
                        // The estimate is updated only once the meter has seen at least 2000 ms or
                        // 524288 bytes in total.
                        if (meter.totalElapsedTimeMs >= 2000L || meter.totalBytesTransferred >= 524288L) {
                            PercentileWindow valueWindow = meter.percentile;
                            if (valueWindow.sortOrder != 0) {
                                Collections.sort(valueWindow.samples, PercentileWindow.VALUE_COMPARATOR);
                                valueWindow.sortOrder = 0;
                            }
                            // Weighted median of the samples sorted by value
                            float desiredWeight = 0.5F * valueWindow.totalWeight;
                            // Example: values 1M, 2M and 3M with weights 100, 300 and 200 give a
                            // total of 600 and a target of 300. The cumulative weight is 100 and
                            // then 400, so 2M is chosen.
                            int index = 0;
                            int cumulativeWeight = 0;
                            float value;
                            while (true) {
                                ArrayList samples = valueWindow.samples;
                                if (index < samples.size()) {
                                    WeightedSample candidate = (WeightedSample) samples.get(index);
                                    cumulativeWeight += candidate.weight;
                                    if (!(cumulativeWeight >= desiredWeight)) {
                                        index++;
                                        continue;
                                    }
                                    value = candidate.value;
                                } else if (samples.isEmpty()) {
                                    // An empty window gives NaN, which the long cast below turns
                                    // into 0.
                                    value = Float.NaN;
                                } else {
                                    value = ((WeightedSample) samples.get(samples.size() - 1)).value;
                                }
                                break;
                            }
                            meter.bitrateEstimate = (long) value;
                        }
                        long bytes = meter.sampleBytesTransferred;
                        long estimate = meter.bitrateEstimate;
                        // A reading goes to the event dispatcher when time passed, bytes arrived
                        // or the estimate changed since the last report.
                        if (sampleElapsedTimeMs != 0 || bytes != 0L || estimate != meter.lastReportedBitrateEstimate) {
                            meter.lastReportedBitrateEstimate = estimate;
                            meter.eventDispatcher.onBandwidthSample(bytes, estimate, sampleElapsedTimeMs);
                        }
                        // The next sample starts now with zero bytes.
                        meter.sampleStartTimeMs = nowMs;
                        meter.sampleBytesTransferred = 0L;
                    }
                    // This transfer's stream is closed even when no reading was made.
                    meter.streamCount--;
                }
            }
        }
        currentState = null;
    }

    public final void touchListeners() {
        // Calls getClass on each counted listener, which throws NullPointerException for a null
        // one; nothing else is done.
        for (int i = 0; i < listenerCount; i++) {
            ((dsh) listeners.get(i)).getClass();
        }
    }

    @Override
    public final void setListener(dsh listener) {
        // A null listener throws NullPointerException here. A listener that is already present is
        // not added again, so listenerCount counts distinct listeners.
        listener.getClass();
        ArrayList listeners = this.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount++;
        }
    }
}
