/*
 * Keeps players in the order they were added and sends each request to the first player that is
 * configured, accepts the text length and the language, and has the capability when the data asks
 * for it. stop, the idle notice and release are broadcast to every player, and releaseAll also
 * empties the list.
 */
package ru.yandex.mt.speech_synthesizer;

import java.util.ArrayList;
import java.util.List;

public class TTSPool {
    /**
     * Insertion order is the priority order findPlayer uses, and addPlayer accepts the same player
     * twice.
     */
    private List<TTSPlayer> players = new ArrayList<>();

    public void stopAll() {
        for (TTSPlayer player : players) {
            player.stop();
        }
    }

    public void speak(TTSData data) {
        // When no player matches, the request is dropped without any callback.
        TTSPlayer player = findPlayer(data);
        if (player != null) {
            player.play(data);
        }
    }

    public void notifyIdle() {
        for (TTSPlayer player : players) {
            player.onIdle();
        }
    }

    public void releaseAll() {
        for (TTSPlayer player : players) {
            player.release();
        }
        // The list is cleared after release so released players are not chosen again.
        players.clear();
    }

    public void addPlayer(TTSPlayer player) {
        players.add(player);
    }

    public boolean isEmpty() {
        return players.isEmpty();
    }

    public boolean isAnyBusy() {
        for (TTSPlayer player : players) {
            if (player.isBusy()) {
                return true;
            }
        }
        return false;
    }

    public boolean canSpeak(TTSData data) {
        return findPlayer(data) != null;
    }

    public List<TTSPlayer> getPlayers() {
        // Returns a copy, so changes by the caller do not affect the pool.
        return new ArrayList<>(players);
    }

    private TTSPlayer findPlayer(TTSData data) {
        if (data == null) {
            return null;
        }

        for (TTSPlayer player : players) {
            // The first match wins; for data with requiresCapability set, a TTSOnlinePlayer is
            // always skipped because its supportsCapability returns false.
            if (player.isConfigured() && player.isLengthValid(data.text)
                && player.isLangSupported(data.lang)
                && (!data.requiresCapability || player.supportsCapability())) {
                return player;
            }
        }

        return null;
    }
}
