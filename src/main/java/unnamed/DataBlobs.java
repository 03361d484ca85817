package unnamed;

import androidx.work.Data;

/**
 * Work data stored as a blob column.
 */
public final class DataBlobs {
    private DataBlobs() {
    }

    /** The work data serialized in the bytes. */
    public static Data fromBytes(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }
}
