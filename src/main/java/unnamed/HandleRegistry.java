package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps what is registered with it under its key; a DisposableHandle removes its own key again on
 * dispose. GUESS: a plain set of keys (the handle removes by key alone, without a lock).
 */
public final class HandleRegistry {
    public final Set listeners = new LinkedHashSet();
}
