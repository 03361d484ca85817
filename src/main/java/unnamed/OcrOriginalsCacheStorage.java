package unnamed;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

/**
 * Storage of the original OCR images kept for upload to the OCR collect endpoint.
 */
public interface OcrOriginalsCacheStorage {
    /**
     * Drops the entries that are too old to upload.
     */
    void deleteExpired();

    OcrImageInfo readEntry(File file) throws IOException, JSONException;
}
