/*
 * Writes integers as unsigned decimal strings, sending them to writeHex when hex is set and to
 * writePlain otherwise. The text is decimal either way: e.g. byte -1 becomes "255" and short -1
 * becomes "65535".
 */
package unnamed;

public final class UnsignedWriter extends BaseWriter {
    public final boolean hex;

    public UnsignedWriter(OutputSink source, boolean hex) {
        super(source);
        this.hex = hex;
    }

    @Override
    public final void writeByte(byte value) {
        if (this.hex) {
            // Masking with 0xFF undoes sign extension, so bytes map to 0 through 255.
            this.writeHex(String.valueOf(value & 0xFF));
            return;
        }
        this.writePlain(String.valueOf(value & 0xFF));
    }

    @Override
    public final void writeInt(int value) {
        String result = Integer.toUnsignedString(value);
        if (this.hex) {
            this.writeHex(result);
            return;
        }
        this.writePlain(result);
    }

    @Override
    public final void writeLong(long value) {
        String result = Long.toUnsignedString(value);
        if (this.hex) {
            this.writeHex(result);
            return;
        }
        this.writePlain(result);
    }

    @Override
    public final void writeShort(short value) {
        if (this.hex) {
            this.writeHex(String.valueOf(value & 0xFFFF));
            return;
        }
        this.writePlain(String.valueOf(value & 0xFFFF));
    }
}
