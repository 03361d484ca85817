/*
 * Contract for the state binders that fill one package row from an OfflinePkg.
 */
package ru.yandex.translate.ui.adapters.offline;

import ru.yandex.translate.core.offline.domains.OfflinePkg;

interface IOffPkgViewHolder {
    void bindPkg(OfflinePkg pkg);
}
