/*
 * Decides, from the source text and whether a connection exists, if translation should start.
 */
package ru.yandex.translate.core.interactor;

public interface IShouldStartTrInteractor {
    boolean shouldStart(String sourceText, boolean isConnected);
}
