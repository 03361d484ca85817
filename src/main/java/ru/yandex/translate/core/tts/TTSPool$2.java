/*
 * Predicate that keeps only offline players; getState applies it to offline-only requests.
 */
package ru.yandex.translate.core.tts;

import ru.yandex.translate.utils.ListUtils$Predicate;

class TTSPool$2 implements ListUtils$Predicate<TTSPlayer> {

    final TTSPool pool;

    TTSPool$2(TTSPool pool) {
        this.pool = pool;
    }

    @Override
    public boolean test(TTSPlayer p) {
        return p.isOffline();
    }
}
