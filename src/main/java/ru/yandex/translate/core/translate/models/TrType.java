/*
 * Origins of a translation request, each of which TrHolder.applyType turns into request flags.
 */
package ru.yandex.translate.core.translate.models;

public enum TrType {
    HISTORY_ITEM,
    TR_INTENT,
    TR_DIR_INTENT,
    TR_DICT_LINK,
    PASTE_ITEM,
    CLIPBOARD_ACTION
}
