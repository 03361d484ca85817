/*
 * Marker interface combining Destroyable and Listenable; it declares nothing itself.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

public interface Sink extends Destroyable, Listenable {
}
