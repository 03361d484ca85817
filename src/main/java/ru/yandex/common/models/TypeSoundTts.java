/*
 * Two TTS sound kinds, each exposing its integer as a public final field.
 */
package ru.yandex.common.models;

public enum TypeSoundTts {
    TR(0),
    INPUT(1);

    public final int value;

    TypeSoundTts(final int value) {
        this.value = value;
    }
}
