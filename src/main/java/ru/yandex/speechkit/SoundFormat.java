package ru.yandex.speechkit;

/**
 * Audio encoding, named by the value the native library takes.
 */
public enum SoundFormat {
    PCM("pcm"),
    OPUS("opus");

    private final String value;

    SoundFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
