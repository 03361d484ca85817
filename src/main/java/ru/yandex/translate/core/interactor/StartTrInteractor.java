/*
 * Contract for deciding whether a translation request should start.
 */
package ru.yandex.translate.core.interactor;

public interface StartTrInteractor {
    boolean shouldStart(String text, boolean forceTr);
}
