/*
 * Holds a codec string, builds one from a small binary configuration record read from a CssStream,
 * and can use the stored string as the separator when joining items into a StringBuilder.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class CodecInfo {
    public final String value;

    /**
     * Skips the null check, so it is only reached with strings that are already known to be
     * non-null, such as the one parseCodec builds.
     */
    public CodecInfo(String value, boolean unused) {
        this.value = value;
    }

    public CodecInfo(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public static CodecInfo parseCodec(CssStream stream) {
        // The first two bytes of the record are not used, so the stream must be positioned at the
        // start of the record.
        stream.skipBytes(2);
        int header = stream.readUnsignedByte();
        int profile = header >> 1;
        // Level is six bits: the high bit is the low bit of the header byte, and the low five bits
        // are the top five bits of the next byte. For example, header 0x0B gives profile 5 and a
        // high bit of 1; next byte 0x30 gives 6, so level = 6 | 32 = 38.
        int level = stream.readUnsignedByte() >> 3 & 0x1f | (header & 1) << 5;
        String codec;
        if (profile != 4 && profile != 5 && profile != 7) {
            if (profile == 8) {
                codec = "hev1";
            } else {
                if (profile != 9) {
                    // Profiles outside 4, 5, 7, 8 and 9 yield null rather than a codec string.
                    return null;
                }
                codec = "avc3";
            }
        } else {
            codec = "dvhe";
        }
        // Profile always gets a ".0" prefix, and level is zero-padded to two digits. Profile 5
        // with level 6 gives "dvhe.05.06", and level 38 gives "dvhe.05.38".
        String codecString = new StringBuilder(codec).append(".0").append(profile).append(level >= 10 ? "." : ".0").append(level).toString();
        return new CodecInfo(codecString, false);
    }

    // Appends the items separated by value.
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                // A null item throws NullPointerException partway through, leaving the items
                // appended so far in the builder.
                Objects.requireNonNull(item);
                ((Appendable) builder).append(item instanceof CharSequence ? (CharSequence) item : item.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) value);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
            return;
        } catch (IOException e) {
            ErrorReporter.report(e);
            return;
        }
    }

    public String getValue() {
        return value;
    }
}
