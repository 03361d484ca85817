/*
 * Histogram that keeps its samples in a SampleMap keyed by value rather than in fixed buckets.
 * Additions and snapshots both hold the private lock. snapshot moves the accumulated counts into a
 * new map and also adds them to loggedSamples. getOrCreate looks the name up in the
 * StatisticsRecorder registry and registers a new instance there if none exists.
 */
package com.yandex.pulse.histogram;

class SparseHistogram extends HistogramBase {

    private final Object lock = new Object();
	
	private final SampleMap samples;
    private final SampleMap loggedSamples;
	
	SparseHistogram(String name) {
		super(name);

		// Both maps share an id derived from the hashed name, and getHash returns it.
		this.samples = new SampleMap(MetricsHashes.hashMetricName(name));
        this.loggedSamples = new SampleMap(samples.getId());
	}
	
	static HistogramBase getOrCreate(String name) {
		HistogramBase h = StatisticsRecorder.findHistogram(name);
		if (h == null) {
			h = new SparseHistogram(name);
			h = StatisticsRecorder.registerHistogram(h);
		}
		// If the name was already registered as another histogram type, the lookup or the
		// registration returns that object, and this check throws.
		if (!(h instanceof SparseHistogram)) {
			throw new IllegalStateException("Already registered as non-sparse histogram");
		}
		return h;
	}
	
	@Override
	public void add(int value) {
		addCount(value, 1);
	}
	
	@Override
	public void addCount(int value, int count) {
        assert count > 0;

		// When assertions are off, non-positive counts are silently ignored.
		if (count <= 0) return;

        synchronized (lock) {
            samples.accumulate(value, count);
        }
	}

    @Override
    long getHash() {
        return samples.getId();
    }

    @Override
    HistogramSamples snapshot() {
        final SampleMap snapshot = new SampleMap(getHash());

        synchronized (lock) {
            // Copying and then subtracting leaves samples holding only what is added afterwards,
            // so the next snapshot reports just the new counts.
            snapshot.add(samples);
            samples.subtract(snapshot);

            // Everything handed out is also kept in loggedSamples.
            loggedSamples.add(snapshot);
        }

        return snapshot;
    }

    @Override
    boolean addChecked(int sample, int incrementAmount, int checkMultiple) {
        return false;
    }
}
