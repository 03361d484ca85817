/*
 * Predicate that keeps players able to play the request's language; getState uses it first.
 */
package ru.yandex.translate.core.tts;

import ru.yandex.translate.utils.ListUtils$Predicate;

class TTSPool$1 implements ListUtils$Predicate<TTSPlayer> {

    final TTSPool pool;
    final TTSData request;

    TTSPool$1(TTSPool pool, TTSData request) {
        this.pool = pool;
        this.request = request;
    }

    @Override
    public boolean test(TTSPlayer p) {
        return p.canPlay(request.language);
    }
}
