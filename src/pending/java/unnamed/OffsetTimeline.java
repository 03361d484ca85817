/*
 * Reusable output buffer that wraps a CueTimeline and shifts it by offset: lookups subtract offset
 * before delegating and event times add it back, so with offset 1000 a wrapped event at 500
 * reports 1500. timeline must be set before any query, since a null one throws
 * NullPointerException.
 */
package unnamed;

import java.util.List;

public final class OffsetTimeline extends ReusableOutputBuffer implements CueTimeline {
    public CueTimeline timeline;
    public long offset;
    public final byte kind;
    public Object delegate;

    public OffsetTimeline() {
        super((byte) 1);
        this.kind = 0;
    }

    public OffsetTimeline(BufferOwner bufferOwner) {
        super((byte) 1);
        this.kind = 1;
        this.delegate = bufferOwner;
    }

    @Override
    public final int getNextEventIndex(long j) {
        CueTimeline cueTimeline = this.timeline;
        cueTimeline.getClass();
        return cueTimeline.getNextEventIndex(j - this.offset);
    }

    @Override
    public final long getEventTime(int i) {
        CueTimeline cueTimeline = this.timeline;
        cueTimeline.getClass();
        return cueTimeline.getEventTime(i) + this.offset;
    }

    @Override
    public final List getCues(long j) {
        CueTimeline cueTimeline = this.timeline;
        cueTimeline.getClass();
        return cueTimeline.getCues(j - this.offset);
    }

    @Override
    public final int getEventCount() {
        CueTimeline cueTimeline = this.timeline;
        cueTimeline.getClass();
        return cueTimeline.getEventCount();
    }

    @Override
    public final void reset() {
        // Clearing timeline keeps a reused buffer from holding the previous timeline.
        super.reset();
        this.timeline = null;
    }

    // Hands this buffer back to whoever owns it
    @Override
    public final void release() {
        // Kind 0, from the no-arg constructor, needs delegate set to a DecoderReference before
        // release and returns itself, reset, to that decoder's availableBuffers; kind 1 hands
        // itself to its BufferOwner.
        switch (this.kind) {
            case 0:
                CueDecoder decoder = (CueDecoder) ((DecoderReference) this.delegate).decoder;
                reset();
                decoder.availableBuffers.add(this);
                break;
            default:
                ((BufferOwner) this.delegate).releaseOutputBuffer(this);
                break;
        }
    }
}
