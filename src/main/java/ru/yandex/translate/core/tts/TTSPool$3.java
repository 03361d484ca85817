/*
 * Predicate that keeps players accepting the request text; it is the last filter in getState.
 */
package ru.yandex.translate.core.tts;

import ru.yandex.translate.utils.ListUtils$Predicate;

class TTSPool$3 implements ListUtils$Predicate<TTSPlayer> {

    final TTSPool pool;
    final TTSData request;

    TTSPool$3(TTSPool pool, TTSData request) {
        this.pool = pool;
        this.request = request;
    }

    @Override
    public boolean test(TTSPlayer p) {
        return p.isValidText(request.text);
    }
}
