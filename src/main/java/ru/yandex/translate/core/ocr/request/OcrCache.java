/*
 * In-memory OCR result cache keyed by image; entries stay until clearCache empties the map.
 */
package ru.yandex.translate.core.ocr.request;

import java.util.HashMap;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Data;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;

public class OcrCache implements IOcrCache {

    private final HashMap<CacheImageKey, Data> cache;

    public OcrCache() {
        cache = new HashMap<>();
    }

    @Override
    public void clearCache() {
        cache.clear();
    }

    @Override
    public boolean storeResult(CacheImageKey key, Data data) {
        // First write wins: a repeated key returns false and keeps the earlier data, even if that
        // data was null.
        if (!cache.containsKey(key)) {
            cache.put(key, data);
            return true;
        }
        return false;
    }

    @Override
    public Data getCachedResult(CacheImageKey key) {
        // Null means either no entry or a stored null.
        return cache.get(key);
    }
}
