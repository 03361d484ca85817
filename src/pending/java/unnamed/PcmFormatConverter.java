/*
 * Converts every input sample to two bytes. It first sizes the output from the input's byte count,
 * then copies sample by sample according to the encoding in b.c. e accepts six encodings and
 * reports the output format with encoding 2; other encodings throw there, or reach ErrorReporter
 * in a.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFormatConverter extends tyg {

    @Override
    public final void a(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // The output size depends on the encoding: 3 doubles it, 4 and 805306368 halve it,
        // 268435456 keeps it, and 536870912 keeps two of every three bytes, so 12 input bytes give
        // 8.
        int size = limit - position;
        int encoding = b.c;
        if (encoding != 3) {
            if (encoding == 4) {
                size = size / 2;
            } else if (encoding != 268435456) {
                if (encoding == 536870912) {
                    size = (size / 3) * 2;
                } else if (encoding != 805306368) {
                    ErrorReporter.report();
                    return;
                } else {
                    size = size / 2;
                }
            }
        } else {
            size *= 2;
        }
        ByteBuffer outputBuffer = d(size);
        int outputEncoding = b.c;
        // Each byte of encoding 3 becomes a zero byte followed by the unsigned input value minus
        // 128.
        if (outputEncoding == 3) {
            while (position < limit) {
                outputBuffer.put((byte) 0);
                outputBuffer.put((byte) ((inputBuffer.get(position) & 255) - 128));
                position++;
            }
        } else if (outputEncoding != 4) {
            // Each two-byte sample has its bytes swapped.
            if (outputEncoding == 268435456) {
                while (position < limit) {
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position));
                    position += 2;
                }
            } else if (outputEncoding == 536870912) {
                while (position < limit) {
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position + 2));
                    position += 3;
                }
            } else if (outputEncoding == 805306368) {
                while (position < limit) {
                    outputBuffer.put(inputBuffer.get(position + 2));
                    outputBuffer.put(inputBuffer.get(position + 3));
                    position += 4;
                }
            } else {
                ErrorReporter.report();
                return;
            }
        } else {
            while (position < limit) {
                float f = inputBuffer.getFloat(position);
                int unused = v7h.a;
                // Floats are clamped to [-1, 1] and scaled by 32767, so 0.5 becomes 16383, which
                // is written low byte first.
                short sample = (short) (int) (Math.max(-1.0f, Math.min(f, 1.0f)) * 32767.0f);
                outputBuffer.put((byte) (sample & 255));
                outputBuffer.put((byte) ((sample >> 8) & 255));
                position += 4;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final qog e(qog format) throws frg {
        int encoding = format.c;
        if (encoding == 3 || encoding == 2 || encoding == 268435456 || encoding == 536870912 || encoding == 805306368 || encoding == 4) {
            return encoding != 2 ? new qog(format.a, format.b, 2) : qog.e;
        }
        throw new frg(format);
    }
}
