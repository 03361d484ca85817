// Stand-in for SpeechKit's earcon loader (R8 name ru.yandex.speechkit.a, not in the tree): the earcon assets (sounds/*.ogg) do not ship with the project, so every earcon is the empty sound.
package ru.yandex.speechkit;

public final class a {
    /** The earcon stored under the asset path; here always an empty buffer, like Sounds.EMPTY_SOUND. */
    public static SoundBuffer a(String assetPath) {
        return new SoundBuffer(null, null);
    }
}
