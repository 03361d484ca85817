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

    /**
     * Playing time of the buffer in milliseconds: from the sample count when it is known,
     * otherwise from the byte length of uncompressed audio.
     */
    public static long calculateDurationMs(SoundBuffer buffer) {
        SoundInfo info = buffer.getSoundInfo();
        if (info.getSampleRate() <= 0) {
            return 0;
        }
        if (info.getSampleCount() > 0) {
            return info.getSampleCount() * 1000L / info.getSampleRate();
        }
        long bytesPerSecond = (long) info.getSampleRate() * info.getChannelCount() * info.getSampleSize();
        return bytesPerSecond <= 0 ? 0 : buffer.getData().length * 1000L / bytesPerSecond;
    }
}
