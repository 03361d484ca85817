/*
 * Joins Destroyable and LifecycleAware into a single type that adds no members of its own.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

public interface ScopedLifecycle extends Destroyable, LifecycleAware {
}
