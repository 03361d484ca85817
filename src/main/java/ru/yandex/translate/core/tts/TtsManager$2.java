/*
 * Same availability check as the other adapter, used by the constructor that takes a readiness
 * listener. It likewise asks only the manager's native engine.
 */
package ru.yandex.translate.core.tts;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.translate.core.tts.interactors.ITtsLangAvailable;

class TtsManager$2 implements ITtsLangAvailable {

    final TtsManager manager;

    TtsManager$2(TtsManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public boolean isLangAvailable(String lang, TypeSoundTts type) {
        return manager.nativeEngine.isLangAvailable(lang, type);
    }
}
