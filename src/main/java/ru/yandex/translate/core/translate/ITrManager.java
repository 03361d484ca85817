/*
 * Callback through which a translation holder change is reported, with a primary flag.
 */
package ru.yandex.translate.core.translate;

import ru.yandex.translate.core.translate.models.TrHolder;

public interface ITrManager {
    void notifyTrHolderChanged(TrHolder tr, boolean primary);
}
