/*
 * Immutable key made of a LangPair and an integer cache id. equals and hashCode both use exactly
 * these two fields, so equal keys hash alike and the key works in hash maps and sets.
 */
package ru.yandex.mt.translate.ocr;

import java.util.Arrays;

import ru.yandex.common.models.LangPair;

public final class OcrCacheKey {
    private final LangPair langPair;
    private final int cacheId;

    public OcrCacheKey(LangPair langPair, int cacheId) {
        this.langPair = langPair;
        this.cacheId = cacheId;
    }

    public LangPair getLangPair() {
        return langPair;
    }

    public int getCacheId() {
        return cacheId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OcrCacheKey)) {
            return false;
        }

        final OcrCacheKey key = (OcrCacheKey) obj;
        // A null or foreign object fails the instanceof test. This key's langPair must be non-null
        // for the comparison.
        return cacheId == key.getCacheId() && langPair.equals(key.getLangPair());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{langPair, cacheId});
    }
}
