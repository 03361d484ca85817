/*
 * readMetadata mirrors writeMetadata field for field, so any change to one must be made to the
 * other; a map written by writeMetadata reads back into a DefaultContentMetadata with the same
 * names and bytes.
 */
package unnamed;

import androidx.media3.datasource.cache.DefaultContentMetadata;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes a cache entry's metadata as a count followed by (name, length, bytes) triples.
 */
public final class ContentMetadataIO {
    /**
     * Values larger than this are taken as a corrupt record.
     */
    public static final int MAX_VALUE_SIZE = 10485760;

    private ContentMetadataIO() {
    }

    public static DefaultContentMetadata readMetadata(DataInputStream input) throws IOException {
        int size = input.readInt();
        // A repeated name overwrites its earlier value, so the last occurrence wins.
        HashMap<String, byte[]> values = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String name = input.readUTF();
            int valueSize = input.readInt();
            // The size is checked before allocating, so a corrupt length such as -1 or 2147483647
            // fails at once instead of building a huge array; exactly 10485760 bytes is still
            // accepted.
            if (valueSize < 0 || valueSize > MAX_VALUE_SIZE) {
                throw new IOException("Invalid value size: " + valueSize);
            }
            byte[] value = new byte[valueSize];
            // readFully throws EOFException if the stream ends early, so a truncated record never
            // gives a short value.
            input.readFully(value);
            values.put(name, value);
        }
        return new DefaultContentMetadata(values);
    }

    public static void writeMetadata(DefaultContentMetadata metadata, DataOutputStream output) throws IOException {
        java.util.Set<Map.Entry<String, byte[]>> entries = metadata.entrySet();
        output.writeInt(entries.size());
        for (Map.Entry<String, byte[]> entry : entries) {
            output.writeUTF(entry.getKey());
            byte[] value = entry.getValue();
            output.writeInt(value.length);
            output.write(value);
        }
    }
}
