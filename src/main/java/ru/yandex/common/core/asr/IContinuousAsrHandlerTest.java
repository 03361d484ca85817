/*
 * Contract for a handler that merges speech results, with a mode switch and a reset.
 */
package ru.yandex.common.core.asr;

public interface IContinuousAsrHandlerTest {

    void setContinuousState(boolean isEnabled);

    void reset();

    void handleAsrResult(String resHeard, String baseText, boolean isFinalResults);
}
