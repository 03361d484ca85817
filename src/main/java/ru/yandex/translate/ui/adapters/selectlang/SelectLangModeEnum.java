/*
 * Names three selection modes, UNDEFINED, OCR and URL_TR, with no behaviour attached.
 */
package ru.yandex.translate.ui.adapters.selectlang;

public enum SelectLangModeEnum {
    UNDEFINED,
    OCR,
    URL_TR
}
