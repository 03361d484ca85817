/*
 * Base decoder that buffers timed input against a playback position: callers take one input buffer
 * from a pool of ten, fill it and queue it back, and dequeueOutputBuffer pulls due inputs from a
 * priority queue, runs the subclass's decode, and fills one of two output buffers when
 * isOutputReady allows. setOutputStartTimeUs drops earlier inputs, setPositionUs sets how far
 * output may go, and flush returns every pending input to the pool.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class BufferedCodec implements QueuedDecoder {
    public final ArrayDeque availableBuffers = new ArrayDeque();
    public final ArrayDeque outputBuffers;
    public final PriorityQueue queuedBuffers;
    public long outputStartTimeUs;
    public DecoderBuffer currentInput;
    public long positionUs;
    public long nextSequence;

    public BufferedCodec() {
        int i;

        for (i = 0; i < 10; i++) {
            this.availableBuffers.add(new DecoderBuffer(1));
        }
        this.outputBuffers = new ArrayDeque();
        for (i = 0; i < 2; i++) {
            OffsetTimeline output = new OffsetTimeline();
            output.owner = new CallbackDispatcher2(this, (byte) 9);
            this.outputBuffers.add(output);
        }
        this.queuedBuffers = new PriorityQueue();
        // A sentinel that queueInputBuffer reads as no start time, so nothing is dropped until a
        // start time is set.
        this.outputStartTimeUs = -9223372036854775807L;
    }

    @Override
    public void release() {
    }

    @Override
    public final void setOutputStartTimeUs(long timeUs) {
        this.outputStartTimeUs = timeUs;
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Only one input buffer may be out at a time, and it must be queued before another is
        // dequeued.
        ComposeComponents.requireValid(this.currentInput == null);
        if (this.availableBuffers.isEmpty()) {
            return null;
        } else {
            DecoderBuffer dequeue = (DecoderBuffer) this.availableBuffers.pollFirst();
            return this.currentInput = dequeue;
        }
    }

    @Override
    public void flush() {
        // Output buffers are left untouched; only queued inputs and the held input return to the
        // pool.
        this.nextSequence = 0;
        this.positionUs = 0;

        while (!this.queuedBuffers.isEmpty()) {
            DecoderBuffer buffer = (DecoderBuffer) this.queuedBuffers.poll();
            buffer.clear();
            this.availableBuffers.add(buffer);
        }

        DecoderBuffer current = (DecoderBuffer) this.currentInput;
        if (current != null) {
            current.clear();
            this.availableBuffers.add(current);
            this.currentInput = null;

        }
    }

    @Override
    public final void queueInputBuffer(TimedNode buffer) {
        ComposeComponents.requireTrue(buffer == this.currentInput);
        DecoderBuffer dBuff = (DecoderBuffer) buffer;
        long outputStart = this.outputStartTimeUs;
        // Inputs timed before the output start are recycled at once; e.g. with start 1000, timeUs
        // 900 is dropped and timeUs 1000 is kept.
        if (outputStart != -9223372036854775807L && dBuff.timeUs < outputStart) {
            dBuff.clear();
            this.availableBuffers.add(dBuff);
        } else {
            // Kept inputs get increasing sequence numbers, which flush resets to 0.
            dBuff.sequenceNumber = this.nextSequence++;
            this.queuedBuffers.add(dBuff);
        }
        this.currentInput = null;
    }

    @Override
    public OffsetTimeline dequeueOutputBuffer() {
        // Without a free output buffer nothing is decoded, so inputs wait in the queue.
        if (this.outputBuffers.isEmpty()) {
            return null;
        } else {
            while (true) {
                while (!this.queuedBuffers.isEmpty()) {
                    DecoderBuffer dequeued = (DecoderBuffer) queuedBuffers.peek();
                    // Stops at the first queued input that is still later than positionUs.
                    if (dequeued.timeUs <= this.positionUs) {
                        DecoderBuffer peeked = (DecoderBuffer) this.queuedBuffers.poll();
                        // Flag 0x4 on an input yields an output carrying the same flag, without
                        // decoding.
                        if (peeked.hasFlag(0x4)) {
                            OffsetTimeline output = (OffsetTimeline) this.outputBuffers.pollFirst();
                            output.addFlag(0x4);
                            peeked.clear();
                            this.availableBuffers.add(peeked);
                            return output;
                        }
                        // Inputs whose decode leaves isOutputReady false are recycled, and the
                        // next due input is tried.
                        this.decode(peeked);
                        if (this.isOutputReady()) {
                            OutputBuffer yeah = this.createOutputBuffer();
                            OffsetTimeline output = (OffsetTimeline) this.outputBuffers.pollFirst();
                            // The output takes the input's time as both timeUs and offsetUs, and
                            // the subclass's buffer as its delegate.
                            output.timeUs = peeked.timeUs;
                            output.delegate = yeah;
                            output.offsetUs = output.timeUs;
                            peeked.clear();
                            this.availableBuffers.add(peeked);
                            return output;
                        }
                        peeked.clear();
                        this.availableBuffers.add(peeked);
                    } else {
                        return null;
                    }
                }
                return null;
            }
        }
    }

    public abstract void decode(DecoderBuffer buffer);

    public abstract boolean isOutputReady();

    public abstract OutputBuffer createOutputBuffer();
}
