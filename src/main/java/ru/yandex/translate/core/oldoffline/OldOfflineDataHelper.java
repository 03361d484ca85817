/*
 * Reads the bundled confs/old_offline.json asset and builds components for every component type
 * except LANG_DETECTOR. Each component is marked INSTALLED or WAIT_TO_DOWNLOAD by looking for its
 * files on the storage roots found by StorageManager. All of this happens once in the constructor;
 * statuses are not refreshed later. A language pair counts as installed when each component whose
 * file names it lists is installed. clearStorage deletes the app's files and cache directories on
 * each available root. With a null config the pair queries return empty or false.
 */
package ru.yandex.translate.core.oldoffline;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexConfig.Components;
import ru.yandex.common.json.JsonYandexConfig.LangsExt;
import ru.yandex.common.json.JsonYandexConfig.OfflineFileSet;
import ru.yandex.common.json.JsonYandexOldOffline;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.OfflineStorageUtils;
import ru.yandex.translate.core.oldoffline.domains.Component;

public class OldOfflineDataHelper {
    /**
     * Null when parsing the asset gives nothing; componentsByType then stays null too.
     */
    private final JsonYandexOldOffline config;
    private final StorageManager storageManager = new StorageManager();
    private Map<OfflineComponentTypeEnum, Set<Component>> componentsByType;

    public OldOfflineDataHelper(Context context) {
        config = readConfig(context.getAssets());
        if (config == null) {
            return;
        }

        // Order matters: updateInstallStatus walks the sets that initComponents creates.
        initComponents();
        updateInstallStatus();
    }

    private JsonYandexOldOffline readConfig(final AssetManager assetManager) {
        String jsonStr = IOUtils.readAsset(assetManager, "confs/old_offline.json");
        return JsonParser.parseConfigOldOffline(jsonStr);
    }

    /**
     * Keeps config keys that parse into a valid LangPair and pass isPairInstalled, in the packages
     * map's iteration order.
     */
    public List<LangPair> getAvailableLangPairs() {
        List<LangPair> langPairs = new ArrayList<LangPair>();
        if (config == null) {
            return langPairs;
        }
        for (Map.Entry<String, LangsExt> entry : config.getOffline().getPackages().entrySet()) {
            LangPair langPair = LangPair.parse(entry.getKey());
            if (langPair == null || !langPair.isValid()) {
                continue;
            }

            if (isPairInstalled(langPair)) {
                langPairs.add(langPair);
            }
        }
        return langPairs;
    }

    /**
     * First puts an empty set for each non-detector type, so later get calls by type find a set
     * even when the config has no components; then fills each set from the config's map for that
     * type.
     */
    private void initComponents() {
        componentsByType = new EnumMap<OfflineComponentTypeEnum, Set<Component>>(OfflineComponentTypeEnum.class);
        for (OfflineComponentTypeEnum componentType : OfflineComponentTypeEnum.values()) {
            if (componentType == OfflineComponentTypeEnum.LANG_DETECTOR) {
                // lang detectors are skipped
                continue;
            }
            componentsByType.put(componentType, new HashSet<Component>());
        }

        Components components = config.getOffline().getComponents();
        if (components == null) {
            return; // no components at all
        }

        for (OfflineComponentTypeEnum componentType : OfflineComponentTypeEnum.values()) {
            if (componentType == OfflineComponentTypeEnum.LANG_DETECTOR) {
                // lang detectors are skipped
                continue;
            }

            Map<String, OfflineFileSet> offlineFileSetMap = components.getComponent(componentType);
            // A type absent from the config keeps its empty set.
            if (offlineFileSetMap == null) {
                continue;
            }

            for (Map.Entry<String, OfflineFileSet> entry : offlineFileSetMap.entrySet()) {
                Component component = Component.create(componentType, entry.getValue(), entry.getKey());
                componentsByType.get(componentType).add(component);
            }
        }
    }

    /**
     * A component ends INSTALLED if its files exist on any root. With roots A and B and files only
     * on B, the pass over A sets WAIT_TO_DOWNLOAD and the pass over B sets INSTALLED. With no
     * roots, statuses stay as created.
     */
    private void updateInstallStatus() {
        int idx = 0;
        for (IStoragePath storage : storageManager.getStoragePaths()) {
            for (Set<Component> components : componentsByType.values()) {
                for (Component component : components) {
                    if (idx <= 0 || component.getStatus() != DownloadStatusEnum.INSTALLED) {
                        // after the first storage, components already found installed are left as they are
                        component.setStatus(component.filesExist(storage.getPath())
                                ? DownloadStatusEnum.INSTALLED
                                : DownloadStatusEnum.WAIT_TO_DOWNLOAD);
                    }
                }
            }
            idx++;
        }
    }

    /**
     * Tries the pair's key, then getReversedKey(), so a package stored under the reversed key is
     * also found; null when neither is present.
     */
    private LangsExt findLangsExt(LangPair langPair) {
        String pairName = langPair.getKey();
        LangsExt langExt = config.getOffline().getPackages().get(pairName);

        if (langExt == null) {
            String reversedName = langPair.getReversedKey();
            return config.getOffline().getPackages().get(reversedName);
        }

        return langExt;
    }

    /**
     * False when the pair has no package, or when some component whose file names appear in the
     * pair's list for its type is not INSTALLED. Types the pair does not list are skipped, so a
     * package listing no components counts as installed.
     */
    private boolean isPairInstalled(LangPair langPair) {
        LangsExt langExt = findLangsExt(langPair);
        if(langExt == null) {
            return false;
        }

        for (Map.Entry<OfflineComponentTypeEnum, Set<Component>> entry : componentsByType.entrySet()) {
            OfflineComponentTypeEnum componentType = entry.getKey();
            if (langExt.getComponent(componentType) == null) {
                continue;
            }

            Set<Component> components = entry.getValue();
            for (Component component : components) {
                if (!langExt.getComponent(componentType).contains(component.getFileNames())) {
                    continue;
                }

                if (component.getStatus() != DownloadStatusEnum.INSTALLED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Availability comes from StoragePath.isAvailable; deleteQuietly ignores missing paths and
     * swallows failures, so one root cannot stop the others.
     */
    public void clearStorage() {
        for (IStoragePath storageInfo : storageManager.getAvailablePaths()) {
            String filesPath = OfflineStorageUtils.getAppFilesPath(storageInfo.getPath());
            FileUtils.deleteQuietly(new File(filesPath));

            String cachePath = OfflineStorageUtils.getAppCachePath(storageInfo.getPath());
            FileUtils.deleteQuietly(new File(cachePath));
        }
    }

    /**
     * Same filtering as getAvailableLangPairs, but returns at the first installed pair.
     */
    public boolean hasInstalledPair() {
        if (config == null) {
            return false;
        }

        for (Map.Entry<String, LangsExt> entry : config.getOffline().getPackages().entrySet()) {
            LangPair langPair = LangPair.parse(entry.getKey());
            if (langPair == null || !langPair.isValid()) {
                continue;
            }

            if(isPairInstalled(langPair)) {
                return true;
            }
        }
        return false;
    }
}
