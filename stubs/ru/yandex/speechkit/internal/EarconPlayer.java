// Stand-in for the speech SDK's sound player that plays a SoundBuffer (not in the tree): it plays nothing, like the earcon stand-in's empty sounds.
package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.SoundBuffer;

public final class EarconPlayer {
    private float volume = 1.0f;

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void play(SoundBuffer sound) {
    }
}
