package unnamed;

import ru.yandex.speechkit.SoundBuffer;

/**
 * Shared SoundBuffer constants built once at class initialization: an empty buffer made from two
 * nulls, and four buffers made from the start, cancel, finish and error .ogg paths.
 */
public abstract class Sounds {
    public static final SoundBuffer EMPTY_SOUND = new SoundBuffer(null, null);
    public static final SoundBuffer START_SOUND = ru.yandex.speechkit.a.a("sounds/start.ogg");
    public static final SoundBuffer CANCEL_SOUND = ru.yandex.speechkit.a.a("sounds/cancel.ogg");
    public static final SoundBuffer FINISH_SOUND = ru.yandex.speechkit.a.a("sounds/finish.ogg");
    public static final SoundBuffer ERROR_SOUND = ru.yandex.speechkit.a.a("sounds/error.ogg");
}
