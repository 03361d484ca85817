/*
 * Parameters of one OCR request: the image, its target size, rotation, language pair and flags
 * telling whether the image or language changed since the last request. Only the processed flag
 * can change after construction. The worker sets it to false when it copies a newly submitted
 * holder, and cancel or destroy set it to true so the worker stops at its next check.
 */
package ru.yandex.translate.core.ocr.domains;

import ru.yandex.common.models.LangPair;

public class OcrHolder {


    private final int width;
    private final int height;
    private final ImagePath image;
    private final LangPair lang;
    private final int rotateAngle;
    private boolean langChanged = false;
    private boolean imageChanged = true;
    private boolean useCache = false;
    /**
     * The constructor never sets this, so a new holder always starts unprocessed, and so does a
     * copy.
     */
    private boolean flagProcessed = false;

    public OcrHolder(
            int width, int height, ImagePath image,
            int rotateAngle, boolean useCache, LangPair lang,
            boolean langChanged, boolean imageChanged) {
        this.image = image;
        this.rotateAngle = rotateAngle;
        this.width = width;
        this.height = height;
        this.useCache = useCache;
        this.lang = lang;
        this.langChanged = langChanged;
        this.imageChanged = imageChanged;
    }

    /**
     * Copies every constructor field but not the processed flag. The image and language objects
     * are shared with the source, not duplicated.
     */
    public OcrHolder(OcrHolder other) {
        this(
                other.getWidth(), other.getHeight(), other.getImage(),
                other.getRotateAngle(), other.isUseCache(), other.getLang(),
                other.isLangChanged(), other.isImageChanged());
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    public void setProcessed(boolean flag) {
        flagProcessed = flag;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public LangPair getLang() {
        return lang;
    }

    public boolean isLangChanged() {
        return langChanged;
    }

    public boolean isImageChanged() {
        return imageChanged;
    }

    public boolean isProcessed() {
        return flagProcessed;
    }

    public ImagePath getImage() {
        return image;
    }

    public boolean isUseCache() {
        return useCache;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Throws a NullPointerException if lang is null.
        sb.append(" :: lang: ").append(lang.toString());
        sb.append(" :: rotateAngle: ").append(String.valueOf(rotateAngle));
        sb.append(" :: isLangChanged: ").append(String.valueOf(langChanged ? 1 : 0));
        sb.append(" :: isImageChanged: ").append(String.valueOf(imageChanged ? 1 : 0));
        return sb.toString();
    }
}
