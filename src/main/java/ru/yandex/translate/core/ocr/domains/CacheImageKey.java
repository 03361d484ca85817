package ru.yandex.translate.core.ocr.domains;

import ru.yandex.common.models.LangPair;

/**
 * Cache key for a recognized image. Two keys are equal only when both the language pair and the
 * image index (the rotation of the image) are equal.
 */
public class CacheImageKey {
    private final LangPair pair;
    private final int imageIndex;

    public CacheImageKey(LangPair pair, int imageIndex) {
        this.pair = pair;
        this.imageIndex = imageIndex;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CacheImageKey) {
            CacheImageKey key = (CacheImageKey) obj;
            return imageIndex == key.imageIndex && (pair == null ? key.pair == null : pair.equals(key.pair));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * imageIndex + (pair == null ? 0 : pair.hashCode());
    }
}
