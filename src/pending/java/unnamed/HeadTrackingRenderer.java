/*
 * Reads 16-byte samples from its source, decodes three floats from each and hands them with a
 * stream-relative timestamp to a MotionListener. The listener arrives through message 8 and is
 * told to reset when the renderer is disabled or its position jumps.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class HeadTrackingRenderer extends MediaRenderer {
    public final SampleBuffer buffer;
    public final CssStream scratch;
    /**
     * Set in onStreamChanged and subtracted from each sample time before it reaches the listener.
     */
    public long offsetUs;
    public MotionListener listener;
    /**
     * Time of the last sample read. Long.MIN_VALUE after a position reset.
     */
    public long lastTimestampUs;

    public HeadTrackingRenderer() {
        super(6);
        this.buffer = new SampleBuffer(1);
        this.scratch = new CssStream();
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        if (i == 8) {
            this.listener = (MotionListener) obj;
        }
    }

    @Override
    public final void onDisabled() {
        MotionListener motionListener = this.listener;
        if (motionListener != null) {
            motionListener.onReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Starting from Long.MIN_VALUE makes the render loop condition true again, so reading
        // resumes at once from the new position.
        this.lastTimestampUs = Long.MIN_VALUE;
        MotionListener motionListener = this.listener;
        if (motionListener != null) {
            motionListener.onReset();
        }
    }

    @Override
    public final void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs) {
        this.offsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads ahead until a sample lies 100,000 µs past the position. For example, at position
        // 2,000,000 it keeps reading until a sample stamped at or after 2,100,000.
        while (!isSourceEnded() && this.lastTimestampUs < 100000L + positionUs) {
            SampleBuffer sampleBuffer = this.buffer;
            sampleBuffer.clear();
            FormatHolder serviceHelper = this.formatHolder;
            serviceHelper.reset();
            // Any read result other than -4, or a buffer carrying flag 4, ends this render call.
            if (readSource(serviceHelper, sampleBuffer, 0) != -4 || sampleBuffer.hasFlag(4)) {
                return;
            }
            this.lastTimestampUs = sampleBuffer.timeUs;
            // Samples before resetPositionUs are read and their time is recorded, but they are not
            // delivered.
            boolean isDecodeOnly = this.lastTimestampUs < this.resetPositionUs;
            if (this.listener != null && !isDecodeOnly) {
                sampleBuffer.flip();
                ByteBuffer byteBuffer = sampleBuffer.data;
                int version = AudioVersion.CURRENT;
                float[] rotation = null;
                // Only payloads of exactly 16 bytes are decoded. Others leave rotation null and
                // are skipped.
                if (byteBuffer.remaining() != 16) {
                    byteBuffer = null;
                }
                if (byteBuffer != null) {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    CssStream cssStream = this.scratch;
                    cssStream.reset(limit, array);
                    // Skips 4 leading bytes, then reads three 4-byte ints as float bits, filling
                    // the 16 bytes.
                    cssStream.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int i = 0; i < 3; i++) {
                        values[i] = Float.intBitsToFloat(cssStream.readInt());
                    }
                    rotation = values;
                }
                if (rotation == null) {
                    continue;
                } else {
                    // Subtracting offsetUs turns the time into stream time. For example, 5,100,000
                    // − 5,000,000 gives 100,000.
                    this.listener.onMotion(this.lastTimestampUs - this.offsetUs, rotation);
                }
            }
        }
    }
}
