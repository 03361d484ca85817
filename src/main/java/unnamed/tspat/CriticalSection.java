package unnamed.tspat;

/**
 * The reader of one program's map table (PID pid) that RequestHelper.consumeTsPackets registers
 * for each program of the association table. Named only by that reading, which nothing in the tree
 * builds: no body known (not unnamed.csection.CriticalSection).
 */
public final class CriticalSection {
    public final StreamExtractor extractor;
    public final int pid;

    public CriticalSection(StreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
