/*
 * Empty marker event telling observers that an image task failed.
 */
package ru.yandex.translate.core.interactor;

public final class OcrInteractor$ImageErrorEvent {
}
