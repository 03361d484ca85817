package ru.yandex.translate.core.ocr.request;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Data;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;

/**
 * Recognition results kept by image key, so the same picture is not recognised twice.
 */
public interface IOcrCache {
    void clearCache();

    /**
     * False when the key already has a result, which is then kept.
     */
    boolean storeResult(CacheImageKey key, Data data);

    /**
     * Null when the key has no result.
     */
    Data getCachedResult(CacheImageKey key);

    /** Another name for getCachedResult. */
    default Data get(CacheImageKey key) {
        return getCachedResult(key);
    }

    /** Another name for storeResult. */
    default boolean put(CacheImageKey key, Data data) {
        return storeResult(key, data);
    }

    /** Another name for clearCache. */
    default void clear() {
        clearCache();
    }
}
