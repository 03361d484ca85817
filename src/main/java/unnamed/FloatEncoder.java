/*
 * Converts PCM input to 32-bit float samples as a media3 audio processor. onConfigure accepts five
 * encodings. For 21, 22, 1342177280 and 1610612736 it announces encoding 4 at the same rate and
 * channel count, while input already in 4 gets NOT_SET, which leaves the processor inactive.
 * queueInput reads the configured input encoding and builds each sample into a signed int with its
 * most significant byte on top, and putScaledFloat writes that int to the output as a float.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FloatEncoder extends BaseAudioProcessor {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a 32-bit signed sample to the [-1, 1] float range (factor is 1 / 2^31)
    public static void putScaledFloat(int value, ByteBuffer buffer) {
        // The product is computed in double and then narrowed to float. For example,
        // Integer.MIN_VALUE gives exactly -1.0, and Integer.MAX_VALUE gives 0.9999999995, which
        // rounds to 1.0f.
        int bits = Float.floatToIntBits((float) (value * 4.656612875245797E-10));
        buffer.putInt(bits == NAN_BITS ? Float.floatToIntBits(0.0F) : bits);
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = format.encoding;
        // Any other encoding fails configuration here, before any input can be queued.
        if (encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736 && encoding != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        if (encoding != 4) {
            return new AudioFormat(format.sampleRate, format.channelCount, 4);
        }
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int remaining = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        ByteBuffer output;
        if (encoding != 21) {
            if (encoding != 22) {
                if (encoding != 1342177280) {
                    if (encoding != 1610612736) {
                        // Encoding 4 and any unlisted encoding end here: the input buffer is
                        // neither read nor consumed, and no output buffer is set.
                        ErrorReporter.report();
                        return;
                    }
                    // 32-bit big-endian samples
                    output = replaceOutputBuffer(remaining);
                    // The remaining bytes must be a whole number of 4-byte samples; a partial
                    // sample at the end makes an absolute get past the limit throw.
                    for (; position < limit; position += 4) {
                        putScaledFloat(
                                buffer.get(position + 3) & 0xFF
                                        | (buffer.get(position + 2) & 0xFF) << 8
                                        | (buffer.get(position + 1) & 0xFF) << 16
                                        | (buffer.get(position) & 0xFF) << 24,
                                output
                        );
                    }
                } else {
                    // 24-bit big-endian samples
                    output = replaceOutputBuffer(remaining / 3 * 4);
                    // Each 3-byte sample fills the top 24 bits and the low byte stays 0, so it
                    // scales like a 32-bit value. Six input bytes become eight output bytes, and
                    // bytes 0x80 0x00 0x00 give 0x80000000, which is -1.0.
                    for (; position < limit; position += 3) {
                        putScaledFloat(
                                (buffer.get(position + 2) & 0xFF) << 8
                                        | (buffer.get(position + 1) & 0xFF) << 16
                                        | (buffer.get(position) & 0xFF) << 24,
                                output
                        );
                    }
                }
            } else {
                // 32-bit little-endian samples
                output = replaceOutputBuffer(remaining);
                for (; position < limit; position += 4) {
                    putScaledFloat(
                            buffer.get(position) & 0xFF
                                    | (buffer.get(position + 1) & 0xFF) << 8
                                    | (buffer.get(position + 2) & 0xFF) << 16
                                    | (buffer.get(position + 3) & 0xFF) << 24,
                            output
                    );
                }
            }
        } else {
            // 24-bit little-endian samples
            output = replaceOutputBuffer(remaining / 3 * 4);
            for (; position < limit; position += 3) {
                putScaledFloat(
                        (buffer.get(position) & 0xFF) << 8
                                | (buffer.get(position + 1) & 0xFF) << 16
                                | (buffer.get(position + 2) & 0xFF) << 24,
                        output
                );
            }
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) output).flip();
    }
}
