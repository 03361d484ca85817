/*
 * Empty marker event telling observers a node translation failed or mismatched.
 */
package ru.yandex.translate.core.interactor;

public final class OcrInteractor$TranslateErrorEvent {
}
