package unnamed.tspat;

import android.util.SparseArray;

/**
 * The transport-stream extractor whose program association table RequestHelper.consumeTsPackets
 * reads. Named only by that reading, which nothing in the tree builds: the members it uses, no
 * body known (not unnamed.ml.StreamExtractor).
 */
public class StreamExtractor {
    /** The payload reader of each PID. */
    public final SparseArray payloadReaders = new SparseArray();
    /** How many program tables are still to be read. */
    public int remainingTables;
}
