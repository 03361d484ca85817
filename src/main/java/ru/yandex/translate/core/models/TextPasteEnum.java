/*
 * Nine plain constants for sources of pasted or inserted text.
 */
package ru.yandex.translate.core.models;

public enum TextPasteEnum {
    PASTE, ASR, SHARE, CLIPBOARD, TR_POPUP, CUSTOM_SCHEME, HTTP_SCHEME, OCR, PASTE_BUTTON
}
