package unnamed;

/**
 * A source of frame timings: start() begins collecting, stop() ends, and the attached listener
 * receives the frames gathered so far.
 */
public interface FrameSource {
    void attachSink(FrameListener frameListener);

    void start();

    void stop();
}
