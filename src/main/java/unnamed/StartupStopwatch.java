package unnamed;

/** Holds the start-up span, started when the stopwatch is made (GUESS: with the process's graph). */
public final class StartupStopwatch {
    public Object span = new StartupSpan(System.nanoTime());

    // R8 letter the fragment reads (b = span).
    public Object getB() {
        return span;
    }
}
