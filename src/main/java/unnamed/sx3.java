package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' main dispatcher as the code reads it under its R8 name. */
public final class sx3 {
    private sx3() {
    }

    /** The main-thread dispatcher (Dispatchers.Main). */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
