/*
 * Single shared restorer whose restore takes operands from a PrefetchRecord, asks a PipelineStage
 * to create a stream for one spec, then reports that the movable-content state could not be
 * resolved.
 */
package unnamed;

public final class MovableContentRestorer extends RestorerBase {
    public static final MovableContentRestorer INSTANCE = new MovableContentRestorer(0, 4, 1);

    @Override
    public final void restore(final PrefetchRecord buffer, final ValueSink sink, final ApplierTarget commitQueue, final RememberTracker pending, final ChangeRecorder recorder) {

        // Slots are read by position and cast: 0 is a Stream2, 1 a PipelineStage, and 2 and 3 are
        // StreamSpecs. A record holding other types there throws ClassCastException before
        // createStream runs.
        StreamSpec container = (StreamSpec) buffer.get(2);
        StreamSpec value = (StreamSpec)buffer.get(3);
        PipelineStage operatorFlow = (PipelineStage)buffer.get(1);
        Stream2 stream = (Stream2)buffer.get(0);

        operatorFlow.createStream(container);
        Diagnostics.fail("Could not resolve state for movable content");
        ErrorReporter.unreachable();
    }

    public MovableContentRestorer(int startupPriority, int maxAttempts, int retryDelayMs) {
        super(startupPriority, maxAttempts, retryDelayMs);
    }
}
