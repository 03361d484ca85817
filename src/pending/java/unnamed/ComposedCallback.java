package unnamed;

import ru.yandex.mt.core.Destroyable;

/**
 * Combines Destroyable and Handle without declaring methods of its own.
 */
public interface ComposedCallback extends Destroyable, Handle {}
