package unnamed.tspat;

/**
 * Gathers the sections of one table for its section reader, as RequestHelper.consumeTsPackets
 * registers it. Named only by that reading, which nothing in the tree builds: no body known.
 */
public final class SectionAssembler {
    public final CriticalSection sectionReader;

    public SectionAssembler(CriticalSection sectionReader) {
        this.sectionReader = sectionReader;
    }
}
