/*
 * Process-wide registry of histograms by name and of shared BucketRanges, created lazily on first
 * use under a static lock. Registration keeps the first object for a key and hands it back to
 * later callers, so duplicates collapse to one instance. writeSnapshots copies the registered
 * histograms, sorts them by name and passes the array to a HistogramSnapshotManager.
 */
package com.yandex.pulse.histogram;

import android.support.v4.util.SimpleArrayMap;

import java.util.Arrays;
import java.util.Comparator;

public class StatisticsRecorder {

	private static final Comparator<HistogramBase> nameComparator = (HistogramBase h1, HistogramBase h2) -> histogramNameOrder(h1, h2);
	
	private static StatisticsRecorder instance;
    private static final Object lock = new Object();

    private final SimpleArrayMap<String, HistogramBase> histograms = new SimpleArrayMap<>();
    private final SimpleArrayMap<BucketRanges, BucketRanges> bucketRangesMap = new SimpleArrayMap<>();
    private final StatisticsRecorder previousInstance = instance;
    
    private static int histogramNameOrder(HistogramBase h1, HistogramBase h2) {
    	return h1.getName().compareTo(h2.getName());
    }
    
    private StatisticsRecorder() {
    	// The constructor publishes itself as the singleton; ensureInitialized relies on this and
    	// asserts it.
    	instance = this;
    }
    
    public static void writeSnapshots(HistogramSnapshotManager logger) {
    	// getHistograms returns a fresh array, so sorting it does not reorder the registry.
    	HistogramBase[] histograms = getHistograms();
    	histograms = sortHistograms(histograms);
    	logger.recordAll(histograms);
    }
    
    /**
     * If there are no previous registrants, the input histogram is added to the
     * registry and returned.
     * 
     * Otherwise, the previous registrant is returned.
     */
    static HistogramBase registerHistogram(HistogramBase h) {
    	synchronized(lock) {
    		ensureInitialized();
    		
    		HistogramBase previous = instance.histograms.get(h.getName());
    		if (previous == null) {
    			instance.histograms.put(h.getName(), h);
    			return h;
    		} else {
    			return previous;
    		}
    	}
    }
    
    static BucketRanges registerRanges(BucketRanges r) {
    	assert r.isValid();
    	
    	synchronized(lock) {
    		ensureInitialized();
    		
    		// Lookup uses BucketRanges equality, so an equal but distinct ranges object resolves
    		// to the one registered first, letting histograms share it.
    		BucketRanges previous = instance.bucketRangesMap.get(r);
    		if (previous == null) {
    			instance.bucketRangesMap.put(r, r);
    			return r;
    		} else {
    			return previous;
    		}
    	}
    }
    
    static HistogramBase[] getHistograms() {
    	synchronized(lock) {
    		ensureInitialized();
    		
    		// The copy is made inside the lock, so it cannot interleave with a concurrent
    		// registration.
    		HistogramBase[] histograms = new HistogramBase[instance.histograms.size()];
    		for (int i = 0; i < histograms.length; i ++ ) {
    			histograms[i] = instance.histograms.valueAt(i);
    		}
    		
    		return histograms;
    	}
    }
    
    static HistogramBase findHistogram(String name) {
    	synchronized(lock) {
    		ensureInitialized();
    		
    		return instance.histograms.get(name);
    	}
    }
    
    static HistogramBase[] sortHistograms(HistogramBase[] h) {
    	Arrays.sort(h, nameComparator);
    	return h;
    }
    
    /**
     * Every caller already holds lock, which keeps creation down to one instance.
     */
    private static void ensureInitialized() {
    	if (instance != null) return;
    	
    	StatisticsRecorder recorder = new StatisticsRecorder();
    	assert recorder == instance;
    }

}
