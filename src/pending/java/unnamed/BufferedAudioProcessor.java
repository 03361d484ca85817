/*
 * Drops a leading run of bytes and holds back a trailing run. f sizes the skip count and
 * tailBuffer from startTrimFrames and endTrimFrames scaled by b.d. a(ByteBuffer) discards input
 * until the skip count is used up, then keeps the newest tailBuffer.length bytes and passes only
 * older ones on. a() releases the held bytes once super.c() is true. skippedFrames adds up dropped
 * input, including a tail cleared by g.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedAudioProcessor extends tyg {
    public byte[] tailBuffer;
    public int endTrimFrames;
    public int startBytesToSkip;
    public boolean pendingConfigure;
    public int tailSize;
    public long skippedFrames;
    public int startTrimFrames;

    @Override // unnamed.tyg
    public final ByteBuffer a() {
        // Once super.c() is true, the held tail is copied out and tailSize is cleared, so it is
        // emitted only once.
        if (super.c() && this.tailSize > 0) {
            d(this.tailSize).put(this.tailBuffer, 0, this.tailSize).flip();
            this.tailSize = 0;
        }
        ByteBuffer byteBuffer = this.g;
        // g is replaced with ptg.a so a later call does not return this buffer again.
        this.g = ptg.a;
        return byteBuffer;
    }

    @Override // unnamed.tyg
    public final void a(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining != 0) {
            // Example: with 10 bytes left to skip and 4 remaining, all 4 are skipped and the
            // method returns with 6 still to skip.
            int min = Math.min(remaining, this.startBytesToSkip);
            this.skippedFrames += min / this.b.d;
            this.startBytesToSkip -= min;
            byteBuffer.position(position + min);
            if (this.startBytesToSkip > 0) {
                return;
            }
            int i = remaining - min;
            // Output is what overflows the tail. Example: capacity 8 holding 6, plus 5 new bytes,
            // gives outputSize 3, all from the oldest tail bytes. The tail shifts down to 3 and
            // the 5 new bytes are appended, giving 8. A negative outputSize clamps fromTail and
            // fromInput to 0.
            int outputSize = this.tailSize + i - this.tailBuffer.length;
            ByteBuffer output = d(outputSize);
            int currentTailSize = this.tailSize;
            // Flush the oldest buffered bytes first, then as much new input as fits
            int fromTail = Math.max(0, Math.min(outputSize, currentTailSize));
            output.put(this.tailBuffer, 0, fromTail);
            int fromInput = Math.max(0, Math.min(outputSize - fromTail, i));
            byteBuffer.limit(byteBuffer.position() + fromInput);
            output.put(byteBuffer);
            // Restores the full limit after narrowing it, so the rest of the input can be read
            // into the tail.
            byteBuffer.limit(limit);
            int i5 = i - fromInput;
            int i6 = this.tailSize - fromTail;
            this.tailSize = i6;
            byte[] bArr2 = this.tailBuffer;
            // Moves the unsent tail bytes to the front before new bytes are appended after them.
            System.arraycopy(bArr2, fromTail, bArr2, 0, i6);
            byteBuffer.get(this.tailBuffer, this.tailSize, i5);
            this.tailSize += i5;
            output.flip();
        }
    }

    @Override // unnamed.tyg
    public final boolean c() {
        return super.c() && this.tailSize == 0;
    }

    @Override // unnamed.tyg
    public final qog e(qog format) throws frg {
        // Only format.c == 2 is accepted; anything else throws frg. With both trim counts zero,
        // qog.e is returned instead of the format.
        if (format.c == 2) {
            this.pendingConfigure = true;
            return (this.startTrimFrames == 0 && this.endTrimFrames == 0) ? qog.e : format;
        }
        throw new frg(format);
    }

    @Override // unnamed.tyg
    public final void f() {
        if (this.pendingConfigure) {
            this.pendingConfigure = false;
            // Sizes are rebuilt only after a pending configure. tailSize is cleared on every call.
            this.tailBuffer = new byte[this.endTrimFrames * this.b.d];
            this.startBytesToSkip = this.startTrimFrames * this.b.d;
        }
        this.tailSize = 0;
    }

    @Override // unnamed.tyg
    public final void g() {
        if (this.pendingConfigure) {
            int i = this.tailSize;
            if (i > 0) {
                // A discarded tail counts toward skippedFrames.
                this.skippedFrames += i / this.b.d;
            }
            this.tailSize = 0;
        }
    }

    @Override // unnamed.tyg
    public final void h() {
        this.tailBuffer = v7h.e;
    }
}
