/*
 * Contract for splitting offline packages into two lists, returned together as a pair.
 */
package ru.yandex.translate.core.offline.interactors;

import java.util.List;

import org.javatuples.Pair;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

public interface IResolveOfflinePackagesInteractor {
    Pair<List<OfflinePkgExt>, List<OfflinePkgExt>> resolvePackages();
}
