package ru.yandex.translate.core.ocr.request;

/**
 * The picture to recognise was read but is in a format that cannot be decoded.
 */
public class UnsupportedImageFormatException extends Exception {
    public UnsupportedImageFormatException() {
        super();
    }
}
