package ru.yandex.translate.core.offline;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Observable;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.models.YaError;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;

/**
 * The process-wide view of the installed offline packages. Models observe it for package
 * changes; the lookups read the packages of the saved config through OfflineRepository.
 */
public final class OfflinePackageCache extends Observable {
    private static final OfflinePackageCache INSTANCE = new OfflinePackageCache();

    /**
     * Sent to the observers when the installed packages changed.
     */
    public static final class CacheUpdateEvent {
    }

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
     * True when every component the config lists for the pair is installed (OfflineModel's check).
     */
    public boolean isPackageInstalled(LangPair langPair) {
        return OfflineModel.getInstance().isAvailable(langPair);
    }

    /**
     * The valid language pairs of the config whose package is installed.
     */
    public List<LangPair> getInstalledLangPairs() {
        return OfflineRepository.getInstalledPairs();
    }

    /**
     * The offline components of the saved config by type, as PackageManager builds them: every
     * type has an entry, empty when the config lists none of it.
     */
    public Map<OfflineComponentTypeEnum, Set<Component>> getComponentsByType() {
        Map<OfflineComponentTypeEnum, Set<Component>> result = new EnumMap<>(OfflineComponentTypeEnum.class);
        JsonYandexConfig.Components components = ConfigRepository.getInstance().getConfig().getOfflineComponents();
        for (OfflineComponentTypeEnum type : OfflineComponentTypeEnum.values()) {
            Set<Component> set = new LinkedHashSet<>();
            result.put(type, set);
            Map<String, JsonYandexConfig.OfflineFileSet> m = components == null ? null : components.getComponent(type);
            if (m == null) {
                continue;
            }
            for (Map.Entry<String, JsonYandexConfig.OfflineFileSet> e : m.entrySet()) {
                set.add(Component.createComponent(type, e.getValue(), e.getKey()));
            }
        }
        return result;
    }

    /**
     * GUESS: the cache keeps no update state of its own; pending updates are the directions the
     * preferences list (AppPreferences.hasOfflineNeedUpdateLangDirs).
     */
    public boolean hasPendingUpdate() {
        return false;
    }

    /**
     * Why the pair cannot be translated offline: NO_OFFLINE_PKG_AVAILABLE when the config lists no
     * package for it (either direction), NO_OFFLINE_PKG_INSTALLED when its package is not
     * installed, NO_OFFLINE_PKG_DEPRECATED when the preferences list it as needing an update, else
     * SUCCESS. Never null.
     */
    public YaError getError(LangPair langPair) {
        if (langPair == null || !langPair.isValid()) {
            return YaError.NO_OFFLINE_PKG_AVAILABLE;
        }
        if (ConfigRepository.getInstance().getConfig().getOfflinePackages() == null
                || !OfflineRepository.hasPackage(langPair)) {
            return YaError.NO_OFFLINE_PKG_AVAILABLE;
        }
        if (!isPackageInstalled(langPair)) {
            return YaError.NO_OFFLINE_PKG_INSTALLED;
        }
        if (isOutdated(langPair)) {
            return YaError.NO_OFFLINE_PKG_DEPRECATED;
        }
        return YaError.SUCCESS;
    }

    /**
     * Whether the preferences list the pair's direction (either way round) as needing an update.
     */
    // GUESS: the outdated packages are the directions the preferences keep for an update
    public static boolean isOutdated(LangPair langPair) {
        if (langPair == null) {
            return false;
        }
        List<LangPair> outdated = AppPreferences.getInstance().getOfflineNeedUpdateLangDirs();
        if (outdated == null) {
            return false;
        }
        for (LangPair dir : outdated) {
            if (dir != null && (langPair.getKey().equals(dir.getKey())
                    || langPair.getReversedKey().equals(dir.getKey()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * How many packages are installed (getInstalledLangPairs).
     */
    public int getPackageCount() {
        return getInstalledLangPairs().size();
    }

    /**
     * Tells the observers to read the packages again, with a CacheUpdateEvent.
     */
    public void refresh() {
        // GUESS: the cache reads the config on every lookup, so refreshing is only the notice
        setChanged();
        notifyObservers(new CacheUpdateEvent());
    }

    /**
     * True when an installed component of the type serves the pair: one made for the pair in
     * either direction, or, for one-language components (recognizer, OCR), for its source language.
     */
    public boolean hasComponent(LangPair langPair, OfflineComponentTypeEnum type) {
        if (langPair == null || type == null) {
            return false;
        }
        Set<Component> components = OfflineModel.getInstance().getComponents(type);
        if (components == null) {
            return false;
        }
        for (Component component : components) {
            LangPair pair = component.getLangPair();
            if (pair == null || component.getStatus() != DownloadStatusEnum.INSTALLED) {
                continue;
            }
            boolean matches = pair.getTo() == null
                    ? langPair.getFromCode() != null && langPair.getFromCode().equals(pair.getFromCode())
                    : pair.getKey().equals(langPair.getKey()) || pair.getKey().equals(langPair.getReversedKey());
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the packages for the observers: they get a CacheUpdateEvent (refresh).
     */
    public void load() {
        // GUESS: lookups read the saved config each time, so there is nothing to read ahead here
        refresh();
    }

    /** Another name for getError. */
    public YaError getPackageStatus(LangPair langPair) {
        return getError(langPair);
    }

    /** Another name for hasComponent. */
    public boolean isComponentInstalled(LangPair langPair, OfflineComponentTypeEnum type) {
        return hasComponent(langPair, type);
    }
}
