package unnamed;

import ru.yandex.mt.core.Destroyable;

/**
 * Work that can be cancelled; destroying it cancels it.
 */
public interface Cancellable2 extends Destroyable {
    void cancel();

    @Override
    default void destroy() {
        cancel();
    }
}
