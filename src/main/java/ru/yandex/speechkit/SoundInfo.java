/*
 * Holds the format of a stretch of audio as five fields set once in the constructor.
 * SoundBuffer.calculateDurationMs reads them to get a buffer's playing time.
 */
package ru.yandex.speechkit;

/**
 * Format of a stretch of audio: encoding, channels, sample rate, bytes per sample and sample count.
 */
public class SoundInfo {
    private final SoundFormat format;
    private final int channelCount;
    private final int sampleRate;
    private final int sampleSize;
    /**
     * Zero means the count is unknown; calculateDurationMs then works from the byte length, for
     * example 64000 bytes at 16000 Hz, one channel and 2-byte samples gives 64000 * 1000 / 32000 =
     * 2000 ms.
     */
    private final int sampleCount;

    public SoundInfo(SoundFormat format, int channelCount, int sampleRate, int sampleSize, int sampleCount) {
        this.format = format;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.sampleSize = sampleSize;
        this.sampleCount = sampleCount;
    }

    /**
     * Leaves the sample count at zero, that is, unknown.
     */
    public SoundInfo(SoundFormat format, int channelCount, int sampleRate, int sampleSize) {
        this(format, channelCount, sampleRate, sampleSize, 0);
    }

    public SoundFormat getFormat() {
        return format;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public int getSampleCount() {
        return sampleCount;
    }
}
