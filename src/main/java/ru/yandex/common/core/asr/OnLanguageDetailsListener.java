package ru.yandex.common.core.asr;

import ru.yandex.common.receiver.AsrLanguageDetailsChecker;

/**
 * interface of callback disposed to transfer parsed ASR details into caller
 */
public interface OnLanguageDetailsListener {
    /**
     * Returns information about details which was broadcasted by ASR
     * 
     * @param checker
     */
    void onLanguageDetailsReceived(AsrLanguageDetailsChecker checker);

}
