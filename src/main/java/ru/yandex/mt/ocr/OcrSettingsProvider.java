/*
 * Read-only switches for recognition being enabled, auto-rotating and detecting language.
 */
package ru.yandex.mt.ocr;

public interface OcrSettingsProvider {
    public boolean isEnabled();
    public boolean isAutoRotate();
    public boolean isDetectLanguage();
}
