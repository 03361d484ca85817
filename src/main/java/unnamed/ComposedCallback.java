package unnamed;

import ru.yandex.mt.core.Destroyable;

/**
 * Marks a Destroyable session callback without declaring methods of its own.
 */
public interface ComposedCallback extends Destroyable {}
