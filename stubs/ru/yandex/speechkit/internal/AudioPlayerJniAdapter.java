// Stand-in for SpeechKit's AudioPlayerJniAdapter (not in the tree): holds the player it was given.
package ru.yandex.speechkit.internal;

public class AudioPlayerJniAdapter {
    private final SoundPlayerHelper audioPlayer;

    public AudioPlayerJniAdapter(SoundPlayerHelper audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    public SoundPlayerHelper getAudioPlayer() {
        return audioPlayer;
    }
}
