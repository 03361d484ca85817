package unnamed;

/** A span of System.nanoTime() readings: start, and end once stopped. */
public final class StartupSpan {
    public long start;
    public long end;

    public StartupSpan(long start) {
        this.start = start;
    }

    // R8 letters the fragment reads (a = start, b = end).
    public long getA() {
        return start;
    }

    public long getB() {
        return end;
    }

    public void setB(long end) {
        this.end = end;
    }
}
