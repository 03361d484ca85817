package ru.yandex.speechkit;

/**
 * Audio bytes together with their format.
 */
public class SoundBuffer {
    private final SoundInfo soundInfo;
    private final byte[] data;

    public SoundBuffer(SoundInfo soundInfo, byte[] data) {
        this.soundInfo = soundInfo;
        this.data = data;
    }

    public SoundInfo getSoundInfo() {
        return soundInfo;
    }

    public byte[] getData() {
        return data;
    }
}
