/*
 * Callback that AsrStopDelayTask invokes when its delay elapses.
 */
package ru.yandex.translate.core;

public interface AsrStopTaskCallback {
    void stopAsr();
}
