/*
 * Declares three void methods: progress and network flags, and opening the translate screen.
 */
package ru.yandex.translate.views;

public interface IMainView {
    void setProgressVisible(boolean isVisible);

    void setNetworkState(boolean isAvailable);

    void openTranslateScreen();
}
