/*
 * Carries one photo translation request: the image bytes and their type, the source and target
 * language codes, and the auto-detect and flash flags, all fixed at construction.
 */
package ru.yandex.translate.core.ocr.request;

public final class YaPhotoRequest {
    private final byte[] imageData;
    private final String imageType;
    private final boolean autoDetect;
    private final boolean flashOn;

    private final String sourceLang;
    private final String targetLang;

    public YaPhotoRequest(String sourceLang, String targetLang, byte[] imageData, String imageType, boolean autoDetect,
                          boolean flashOn) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        // The array is stored as given and getImageData returns that same array, so later changes
        // made by the caller show through.
        this.imageData = imageData;
        this.imageType = imageType;
        this.autoDetect = autoDetect;
        this.flashOn = flashOn;
    }

    public String getImageType() {
        return imageType;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public String getSourceLang() {
        return sourceLang;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public boolean isAutoDetect() {
        return autoDetect;
    }

    public boolean isFlashOn() {
        return flashOn;
    }
}
