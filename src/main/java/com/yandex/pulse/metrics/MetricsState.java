package com.yandex.pulse.metrics;

import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

/**
 * The metrics state kept in one file. The file holds an 8-byte big-endian CRC32 of the payload,
 * then the payload, the serialized state. A missing, damaged or unreadable file gives an empty
 * state.
 */
public class MetricsState {

    private final File file;
    private final MetricsStateProtos$MetricsState state;

    public MetricsState(File file) {
        this.file = file;
        this.state = load(file);
    }

    /** The state in memory; changes to it are kept on the next save. */
    public MetricsStateProtos$MetricsState getState() {
        return state;
    }

    /**
     * Writes the state to a ".tmp" sibling and renames it over the file, so the file holds either
     * the previous state or the new one. A failed write leaves the previous file.
     */
    public void save() {
        final byte[] payload;
        synchronized (state) {
            payload = MessageNano.toByteArray(state);
        }
        final File tmp = new File(file.getPath() + ".tmp");
        final CRC32 crc32 = new CRC32();
        crc32.update(payload);
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(crc32.getValue()).array());
            out.write(payload);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    private static MetricsStateProtos$MetricsState load(File file) {
        if (!file.exists()) {
            return new MetricsStateProtos$MetricsState();
        }
        try (InputStream in = new FileInputStream(file)) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            final byte[] data = bytes.toByteArray();
            if (data.length < 8) {
                return new MetricsStateProtos$MetricsState();
            }
            final long checksum = ByteBuffer.wrap(data, 0, 8).order(ByteOrder.BIG_ENDIAN).getLong();
            final CRC32 crc32 = new CRC32();
            crc32.update(data, 8, data.length - 8);
            if (crc32.getValue() != checksum) {
                return new MetricsStateProtos$MetricsState();
            }
            final byte[] payload = new byte[data.length - 8];
            System.arraycopy(data, 8, payload, 0, payload.length);
            return MetricsStateProtos$MetricsState.parseFrom(payload);
        } catch (IOException e) {
            return new MetricsStateProtos$MetricsState();
        }
    }
}
