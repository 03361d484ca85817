package ru.yandex.translate.core.ocr.request;

/**
 * The picture to recognise could not be read (missing file, unreadable stream, failed decode).
 */
public class LoadImageException extends Exception {
    public LoadImageException() {
        super();
    }
}
