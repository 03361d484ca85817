package ru.yandex.translate.core.offline;

import java.util.List;
import java.util.Observable;

import ru.yandex.common.models.LangPair;

/**
 * The process-wide view of the installed offline packages. Models observe it for package
 * changes; the lookups read the packages of the saved config through OfflineRepository.
 */
public final class OfflinePackageCache extends Observable {
    private static final OfflinePackageCache INSTANCE = new OfflinePackageCache();

    private OfflinePackageCache() {
    }

    public static OfflinePackageCache getInstance() {
        return INSTANCE;
    }

    /**
     * True when at least one package of the config is installed.
     */
    public boolean hasInstalledPackages() {
        return OfflineRepository.hasInstalledPackages();
    }

    /**
     * The valid language pairs of the config whose package is installed.
     */
    public List<LangPair> getInstalledLangPairs() {
        return OfflineRepository.getInstalledPairs();
    }
}
