/*
 * Holds one immutable phoneme mark: the phoneme in two spellings, a viseme number, a duration and
 * a position in the audio byte stream. The constructor fixes all five values, and the getters only
 * read them back.
 */
package ru.yandex.speechkit;

/**
 * A phoneme mark in synthesized speech, with its place in the audio stream.
 */
public class Marker {
    private final String ttsPhoneme;
    private final String ipaPhoneme;
    private final int viseme;
    private final int duration;
    private final int positionInBytesStream;

    /**
     * No argument is checked, so null phonemes and negative numbers are kept exactly as given.
     */
    public Marker(String ttsPhoneme, String ipaPhoneme, int viseme, int duration, int positionInBytesStream) {
        this.ttsPhoneme = ttsPhoneme;
        this.ipaPhoneme = ipaPhoneme;
        this.viseme = viseme;
        this.duration = duration;
        this.positionInBytesStream = positionInBytesStream;
    }

    public String getTtsPhoneme() {
        return ttsPhoneme;
    }

    public String getIPAPhoneme() {
        return ipaPhoneme;
    }

    public int getViseme() {
        return viseme;
    }

    public int getDuration() {
        return duration;
    }

    public int getPositionInBytesStream() {
        return positionInBytesStream;
    }
}
