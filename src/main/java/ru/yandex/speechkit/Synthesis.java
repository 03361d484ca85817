package ru.yandex.speechkit;

/**
 * One chunk of synthesized speech: its audio and its phoneme markers.
 */
public class Synthesis {
    private final SoundBuffer audio;
    private final Marker[] markers;

    public Synthesis(SoundBuffer audio, Marker[] markers) {
        this.audio = audio;
        this.markers = markers;
    }

    public SoundBuffer getAudio() {
        return audio;
    }

    public Marker[] getMarkers() {
        return markers;
    }
}
