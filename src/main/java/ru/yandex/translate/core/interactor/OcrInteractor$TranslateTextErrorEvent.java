/*
 * Empty marker event telling observers a plain text translation failed.
 */
package ru.yandex.translate.core.interactor;

public final class OcrInteractor$TranslateTextErrorEvent {
}
