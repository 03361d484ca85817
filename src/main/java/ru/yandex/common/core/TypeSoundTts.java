/*
 * Kinds of spoken text, each with a fixed integer id; UNDEFINED uses -1.
 */
package ru.yandex.common.core;

public enum TypeSoundTts {
    UNDEFINED(-1), TR(0), DICT(1), INPUT(2);

    public final int id;

    TypeSoundTts(int id) {
        this.id = id;
    }

}
