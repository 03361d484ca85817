/*
 * Pools input and output frames for a decoder and releases queued inputs in the priority queue's
 * order. A caller takes one input with acquire, fills it and hands it back with recycle. Unless it
 * carries the Integer.MIN_VALUE flag, the input gets the next sequence number and joins the queue.
 * drain, reached through nextBatch, polls inputs whose time is not after now, passes each to
 * process, and returns an output frame when hasPending reports data or an input carries flag 4.
 * flush returns every queued and lent input to the free pool.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class FrameScheduler implements FrameDecoder {

    /**
     * Free inputs; the constructor fills this with 10.
     */
    public final ArrayDeque freeItems = new ArrayDeque();

    /**
     * Free output frames, two at the start; drain returns null while this is empty.
     */
    public final ArrayDeque freeEvents;

    /**
     * Inputs returned by recycle that are waiting for drain.
     */
    public final PriorityQueue pendingItems;

    /**
     * The single input lent out by acquire, or null when none is lent.
     */
    public InputFrame currentItem;

    /**
     * Counts queued inputs; each count is stored in queueIndex, and flush resets it to 0.
     */
    public long sequence;

    /**
     * Position set by setTimestamp; inputs later than this stay queued.
     */
    public long now;

    @Override
    public final void setTimestamp(long nowUs) {
        this.now = nowUs;
    }

    public abstract CaptionTrack createOutput();

    /**
     * Returns null when no output frame is free, the queue is empty, or its head is later than
     * now. Inputs that produce nothing are reset, pooled and skipped, so a single call may consume
     * several inputs.
     */
    public OutputFrame drain() {
        ArrayDeque rings = this.freeEvents;
        if (rings.isEmpty()) {
            return null;
        } else {
            PriorityQueue pending = this.pendingItems;
            while (true) {
                if (pending.isEmpty()) {
                    return null;
                }
                InputFrame item = (InputFrame) pending.peek();
                int ioValue = IoUtil.sdkInt;
                if (item.timeUs > this.now) {
                    return null;
                }
                InputFrame buffer = (InputFrame) pending.poll();
                // Flag 4 returns an output frame carrying flag 4 and no cues, without calling
                // process.
                if (buffer.hasFlag(4)) {
                    OutputFrame event = (OutputFrame) rings.pollFirst();
                    event.flags |= 4;
                    buffer.reset();
                    this.freeItems.add(buffer);
                    return event;
                }
                this.process(buffer);
                // The output's time and its offset both take the input's timeUs.
                if (this.hasPending()) {
                    CaptionTrack cues = this.createOutput();
                    OutputFrame result = (OutputFrame) rings.pollFirst();
                    long timeUs = buffer.timeUs;
                    result.timeUs = timeUs;
                    result.cues = cues;
                    result.offsetUs = timeUs;
                    buffer.reset();
                    this.freeItems.add(buffer);
                    return result;
                }
                buffer.reset();
                this.freeItems.add(buffer);
            }
        }
    }

    public abstract boolean hasPending();

    /**
     * now is also reset to 0, so until setTimestamp is called again, only inputs timed at or
     * before 0 drain.
     */
    @Override
    public void flush() {
        this.sequence = 0L;
        this.now = 0L;
        PriorityQueue pending = this.pendingItems;
        ArrayDeque rings = this.freeItems;
        while (!pending.isEmpty()) {
            InputFrame buffer = (InputFrame) pending.poll();
            buffer.reset();
            rings.add(buffer);
        }
        InputFrame current = this.currentItem;
        if (current != null) {
            current.reset();
            rings.add(current);
            this.currentItem = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public OutputFrame nextBatch() {
        return this.drain();
    }

    /**
     * The pools have fixed sizes, 10 inputs and 2 outputs, and acquire returns null once all 10
     * inputs are out or queued.
     */
    public FrameScheduler() {
        for (int i = 0; i < 10; i++) {
            this.freeItems.add(new InputFrame());
        }
        this.freeEvents = new ArrayDeque();
        for (int i = 0; i < 2; i++) {
            this.freeEvents.add(new OutputFrame(new Holder2(this, (byte) 15), (byte) 1));
        }
        this.pendingItems = new PriorityQueue();
    }

    public abstract void process(InputFrame inputBuffer);

    @Override
    public final void recycle(DecoderFrame event) {
        InputFrame current = this.currentItem;
        // Only the frame lent by acquire may come back; anything else is reported as an invalid
        // argument and changes no state.
        if (event == current) {
            InputFrame casted = (InputFrame) event;
            // Inputs flagged Integer.MIN_VALUE go straight back to the pool instead of the queue.
            if (casted.hasFlag(Integer.MIN_VALUE)) {
                InputFrame buffer = (InputFrame) event;
                buffer.reset();
                this.freeItems.add(buffer);
            } else {
                InputFrame prioritized = (InputFrame) event;
                prioritized.queueIndex = this.sequence++;
                this.pendingItems.add(prioritized);
            }
            this.currentItem = null;
        } else {
            ErrorReporter.reportInvalidArgument();
        }
    }

    @Override
    public final Object acquire() {
        InputFrame current = this.currentItem;
        // A second acquire before recycle is reported and returns null.
        if (current != null) {
            ErrorReporter.report();
            return null;
        } else if (this.freeItems.isEmpty()) {
            return null;
        } else {
            ArrayDeque items = this.freeItems;
            InputFrame next = (InputFrame) items.pollFirst();
            this.currentItem = next;
            return next;
        }
    }
}
