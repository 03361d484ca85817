/*
 * Runs a list of buffer stages as a pipeline in which each active stage reads the previous stage's
 * output. updateStages must be called first: it flushes every stage, keeps only the active ones
 * and captures their output buffers. drain then pushes input through the chain until no stage
 * makes progress. isFinished reports whether the last stage has ended with its output fully read.
 * Two chains are equal when they hold the same stage objects in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Chain of buffer processing stages; only the active stages take part. */
public final class BufferChain {

    public final BufferStageList buffers;
    public final ArrayList activeStages;
    /**
     * One output buffer per active stage, at the same index as in activeStages. It is empty until
     * updateStages runs.
     */
    public ByteBuffer[] outputs;
    public boolean finished;

    public BufferChain(BufferStageList buffers) {
        this.buffers = buffers;
        this.activeStages = new ArrayList();
        this.outputs = new ByteBuffer[0];
        BufferDefaults defaults = BufferDefaults.DEFAULT;
        this.finished = false;
    }

    public final void updateStages() {
        this.activeStages.clear();
        this.finished = false;

        // Every stage is flushed, active or not, before the inactive ones are filtered out.
        for (int i = 0; i < this.buffers.size(); ++i) {
            BufferStage stage = (BufferStage) this.buffers.get(i);
            stage.flush();
            if (stage.isActive()) {
                this.activeStages.add(stage);
            }
        }

        this.outputs =
                new ByteBuffer[this.activeStages.size()];
        // lastIndex is the size minus one, so with no active stages it is -1 and the loop is
        // skipped.
        int outputCount = this.lastIndex();

        for (int i = 0; i <= outputCount; ++i) {
            this.outputs[i] =
                    ((BufferStage) this.activeStages.get(i)).getOutput();
        }
    }

    public final int lastIndex() {
        return this.outputs.length - 1;
    }

    public final boolean isFinished() {
        return this.finished &&
                ((BufferStage) this.activeStages.get(this.lastIndex())).isEnded() &&
                !this.outputs[this.lastIndex()].hasRemaining();
    }

    public final boolean hasActiveStages() {
        return !this.activeStages.isEmpty();
    }

    /**
     * Repeats passes over all stages until a full pass neither consumes input nor leaves output
     * waiting. A stage gets new input only after its own output buffer has been fully read, by the
     * next stage or by the caller.
     */
    public final void drain(ByteBuffer input) {
        boolean progressed = true;

        while (progressed) {
            progressed = false;
            int outputCount = this.lastIndex();

            for (int i = 0; i <= outputCount; ++i) {
                if (!this.outputs[i].hasRemaining()) {
                    BufferStage stage = (BufferStage) this.activeStages.get(i);
                    if (stage.isEnded()) {
                        // An ended stage whose output is drained passes end-of-stream to the next
                        // stage. The last stage has no next stage, so nothing is queued for it.
                        if (!this.outputs[i].hasRemaining() && i < this.lastIndex()) {
                            ((BufferStage) this.activeStages.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        ByteBuffer inputBuffer;
                        // Stage 0 reads the caller's input, or the shared empty buffer once that
                        // input is used up. Later stages read the previous stage's output.
                        if (i > 0) {
                            inputBuffer = this.outputs[i - 1];
                        } else if (input.hasRemaining()) {
                            inputBuffer = input;
                        } else {
                            inputBuffer = BufferStage.EMPTY_BUFFER;
                        }

                        long previousBytesRead = (long) inputBuffer.remaining();
                        stage.queueInput(inputBuffer);
                        this.outputs[i] = stage.getOutput();
                        // Progress means bytes were consumed or output is waiting. For example,
                        // 100 bytes remaining before queueInput and 40 after gives 60 > 0, which
                        // counts as progress.
                        progressed |=
                                previousBytesRead - (long) inputBuffer.remaining() > 0L || this.outputs[i].hasRemaining();
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BufferChain)) {
            return false;
        } else {
            BufferChain otherChain = (BufferChain) other;
            BufferStageList otherBuffers = otherChain.buffers;
            if (this.buffers.size() != otherBuffers.size()) {
                return false;
            } else {
                for (int i = 0; i < this.buffers.size(); ++i) {
                    // Stages are compared by reference, not with equals.
                    if (this.buffers.get(i) != otherBuffers.get(i)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.buffers.hashCode();
    }
}
