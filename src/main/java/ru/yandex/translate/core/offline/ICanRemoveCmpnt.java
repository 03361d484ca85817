/*
 * Single-method predicate interface that decides, per component, whether it may be removed.
 */
package ru.yandex.translate.core.offline;

import ru.yandex.translate.core.offline.domains.Component;

public interface ICanRemoveCmpnt {
    boolean canRemove(Component component);
}
