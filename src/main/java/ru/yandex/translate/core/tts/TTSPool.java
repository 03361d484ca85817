/*
 * Holds speech players in priority order and routes requests to them. findPlayer picks the first
 * player that is ready, accepts the text, supports the language and, for offline-only requests,
 * works offline. create adds the native engine before the online service, so on-device speech wins
 * when both qualify. getState narrows the list step by step to explain why a request cannot be
 * spoken, while stopAll, clearCaches, releaseAll and isBusy fan out to every player.
 */
package ru.yandex.translate.core.tts;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.core.tts.models.ControlTtsState;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.ListUtils;

public class TTSPool {

    /**
     * List order is the priority order, because findPlayer returns the first match.
     */
    private List<TTSPlayer> players = new ArrayList<>();

    public static TTSPool create(Context context, TranslateConfig config, TTSPlayer$TTSListener listener) {
        TTSPool pool = new TTSPool();

        pool.addPlayer(new TTSNativePlayer(context, listener));
        pool.addPlayer(new TTSOnlinePlayer(new TTSOnlineConfigProvider(config), listener));

        return pool;
    }

    private TTSPlayer findPlayer(TTSData request) {
        // A null request finds no player, so speak does nothing and canSpeak returns false.
        if (request == null) {
            return null;
        }

        for (TTSPlayer player : players) {
            // For an offline-only 1500-character request, the native player rejects the length and
            // the online player is not offline, so the result is null.
            if (player.isReady() && player.isValidText(request.text) && player.canPlay(
                    request.language) && (!request.offlineOnly || player.isOffline())) {
                return player;
            }
        }

        return null;
    }

    public void stopAll() {
        for (TTSPlayer player : players) {
            player.stop();
        }
    }

    public void speak(TTSData request) {
        TTSPlayer player = findPlayer(request);
        // With no player the request is dropped without any listener callback.
        if (player != null) {
            player.speak(request);
        }
    }

    public void addPlayer(TTSPlayer player) {
        players.add(player);
    }

    public void clearCaches() {
        for (TTSPlayer player : players) {
            player.clearCache();
        }
    }

    public boolean canSpeak(TTSData request) {
        return findPlayer(request) != null;
    }

    public ControlTtsState getState(TTSData request) {
        // Checks run in a fixed order, and the first one that fails names the state.
        if (isEmpty()) {
            return ControlTtsState.noPlayers();
        }

        // Unlike findPlayer, this method requires a non-null request.
        if (request.isTextEmpty()) {
            return ControlTtsState.emptyText();
        }

        // Filtering works on a copy, leaving the pool's own list untouched.
        List<TTSPlayer> playersForLang = new ArrayList<>(players);
        ListUtils.filter(playersForLang, new TTSPool$1(this, request));

        if (playersForLang.isEmpty()) {
            return ControlTtsState.languageNotSupported();
        }

        if (request.offlineOnly) {
            ListUtils.filter(playersForLang, new TTSPool$2(this));

            if (playersForLang.isEmpty()) {
                return ControlTtsState.offlineNotSupported();
            }
        }

        ListUtils.filter(playersForLang, new TTSPool$3(this, request));
        if (playersForLang.isEmpty()) {
            return ControlTtsState.invalidTextLength();
        }

        // The filters ignore readiness, so canSpeak checks every condition again; a player that is
        // not ready, or text failing isPlainText, ends as unavailable.
        if (request.isPlainText() && canSpeak(request)) {
            return new ControlTtsState();
        }

        return ControlTtsState.unavailable();
    }

    public void releaseAll() {
        for (TTSPlayer player : players) {
            player.release();
        }

        // Cleared after release so released players are never chosen again; isEmpty then becomes
        // true and getState reports noPlayers.
        players.clear();
    }

    public boolean isEmpty() {
        return players.isEmpty();
    }

    public boolean isBusy() {
        // True if any player is loading or speaking.
        for (TTSPlayer player : players) {
            if (player.isBusy()) {
                return true;
            }
        }

        return false;
    }
}
