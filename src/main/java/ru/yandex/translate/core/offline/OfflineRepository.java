/*
 * Manages offline translation packages through the shared config in ConfigRepository. It records
 * the download status for each language-pair key, deletes component files, resolves the on-disk
 * paths of each component type and answers which pairs are installed. The installed checks go
 * through OfflineModel.isPackageInstalled, and only for keys that LangPair.parse turns into a
 * valid pair. loadInstalledData starts the native translator for both directions of each such
 * pair. Status changes write the whole config back through saveConfig.
 */
package ru.yandex.translate.core.offline;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.LangsExt;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.stats.LoggerHelper;

public class OfflineRepository {

    /**
     * Returns the package to the not-downloaded state: the config status becomes WAIT_TO_DOWNLOAD,
     * each component's local file is deleted, and the byte count and progress are zeroed. A failed
     * delete or a null local file is ignored, and a null package does nothing.
     */
    public static void resetPackage(OfflinePkg pkg) {
        if (pkg != null) {
            LangPair langPair = pkg.getLangPair();
            setPackageStatus(langPair.getKey(), DownloadStatusEnum.WAIT_TO_DOWNLOAD);

            for (Component component : pkg.getComponents()) {
                deleteComponentFile(component);
            }

            pkg.setDownloadedBytes(0L);
            pkg.setProgress(0);
        }
    }

    /**
     * Only a key already listed in the config's offline packages is updated and saved; an unknown
     * key changes nothing and writes nothing.
     */
    public static void setPackageStatus(String langPairKey, DownloadStatusEnum status) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        if (config.getOfflinePackages().containsKey(langPairKey)) {
            JsonYandexConfig.LangsExt langExt = config.getOfflinePackages().get(langPairKey);
            langExt.setStatus(status);
            ConfigRepository.getInstance().saveConfig(config);
        }
    }

    /**
     * Unlike resetPackage, this deletes each component's directory rather than its local file, and
     * only for components the callback allows. It also sets those components' own status and
     * leaves the byte count and progress untouched. It does nothing when either argument is null.
     */
    public static void removeComponents(OfflinePkg pkg, ICanRemoveCmpnt removeComponent) {
        if (pkg != null && removeComponent != null) {
            LoggerHelper.logPackageDeleted(pkg);

            LangPair langPair = pkg.getLangPair();
            setPackageStatus(langPair.getKey(), DownloadStatusEnum.WAIT_TO_DOWNLOAD);

            for (Component component : pkg.getComponents()) {
                if (removeComponent.canRemove(component)) {
                    component.setStatus(DownloadStatusEnum.WAIT_TO_DOWNLOAD);
                    removeComponentFiles(component);
                }
            }
        }
    }

    private static void removeComponentFiles(Component component) {
        // At most one path is ever collected, the component directory, and only when it exists on
        // disk.
        List<String> paths = new ArrayList<String>();
        String zip = component.getDirectory();
        if (IOUtils.fileExists(zip)) {
            paths.add(zip);
        }

        for (String path : paths) {
            IOUtils.deleteFile(new File(path));
            Log.d("DELETED " + component.toString());
        }
    }

    private static boolean deleteComponentFile(Component component) {
        String localFile = component.getLocalFile();
        // Returns false both for a component without a local file and when File.delete fails, for
        // example because the file is already gone.
        if (localFile == null) {
            return false;
        } else {
            File file = new File(localFile);
            return file.delete();
        }
    }


    /**
     * Resolves the language detector's config path; the detector has no language pair, so null is
     * passed as the pair.
     */
    public static String getStorageDir() {
        return OfflineStorageUtils.getLangDetectorPath();
    }

    /** OfflineData's name for getStorageDir: the language detector's directory. */
    public static String getDetectorDir() {
        return getStorageDir();
    }

    public static String getDictPath(LangPair langPair) {
        return OfflineStorageUtils.getComponentPath(OfflineComponentTypeEnum.DICT, langPair);
    }

    private static String getTranslatePath(LangPair langPair) {
        return OfflineStorageUtils.getComponentPath(OfflineComponentTypeEnum.TRNSL, langPair);
    }

    public static String getPdctPath(LangPair langPair) {
        return OfflineStorageUtils.getComponentPath(OfflineComponentTypeEnum.PDCT, langPair);
    }

    /**
     * The pair's OCR models (OfflineData's OCR engine: its pair db path), laid out in the app's files
     * storage as the other components are: offline/translation/ocr/<pair directory>/.
     * GUESS: the OCR component's own layout is not in the tree.
     */
    public static String getFilesPath(LangPair langPair) {
        return IOUtils.joinPath(OfflineStorageUtils.getDefaultStoragePath(), "offline/translation/",
                OfflineComponentTypeEnum.OCR.getPathPrefix(), langPair.getSortedKey() + "/");
    }

    /**
     * The OCR engine's models for the pair's source language (its db path; the engine is kept per
     * source language), in the app's cache storage: offline/translation/ocr/<source code>/.
     * GUESS: as getFilesPath.
     */
    public static String getCachePath(LangPair langPair) {
        return IOUtils.joinPath(OfflineStorageUtils.getDefaultCachePath(), "offline/translation/",
                OfflineComponentTypeEnum.OCR.getPathPrefix(), langPair.getFromCode() + "/");
    }

    public static void loadInstalledData() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        // Pairs that fail to parse, are invalid or are not installed are skipped; each remaining
        // pair gets a translator for both directions, each with its own translate component path.
        for (Map.Entry<String, JsonYandexConfig.LangsExt> stringLangsExtEntry : config.getOfflinePackages().entrySet()) {
            String langKey = stringLangsExtEntry.getKey();
            LangPair langPair = LangPair.parse(langKey);
            if (langPair != null && langPair.isValid() && OfflineModel.getInstance().isPackageInstalled(langPair)) {
                OfflineData.initTranslator(getTranslatePath(langPair));
                OfflineData.initTranslator(getTranslatePath(langPair.reversed()));
            }
        }
    }

    /**
     * OfflineData's name for loadInstalledData: run right after the translator engine is created,
     * as OfflineData$Translator.ensureInitialized runs loadInstalledData.
     */
    public static void registerOfflineData() {
        loadInstalledData();
    }

    public static boolean hasInstalledPackageFor(Lang lang) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        for (Map.Entry<String, JsonYandexConfig.LangsExt> stringLangsExtEntry : config.getOfflinePackages().entrySet()) {
            String langKey = stringLangsExtEntry.getKey();
            LangPair langPair = LangPair.parse(langKey);
            // Returns true at the first installed valid pair whose contains check accepts the
            // language, and false when no pair does.
            if (langPair != null && langPair.isValid() && langPair.contains(lang) && OfflineModel.getInstance().isPackageInstalled(langPair)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasInstalledPackages() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        // A null package map counts as no installed packages.
        if (config.getOfflinePackages() != null) {
            for (Map.Entry<String, JsonYandexConfig.LangsExt> stringLangsExtEntry : config.getOfflinePackages().entrySet()) {
                String langKey = stringLangsExtEntry.getKey();
                LangPair langPair = LangPair.parse(langKey);
                if (langPair != null && langPair.isValid() && OfflineModel.getInstance().isPackageInstalled(langPair)) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonYandexConfig.LangsExt findPackageExt(LangPair langPair) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        String key = langPair.getKey();
        // Example: when the direct key has no entry but the reversed key does, the reversed entry
        // is returned; the result is null only when neither key is listed, which hasPackage
        // reports as false.
        JsonYandexConfig.LangsExt packageExt = config.getOfflinePackages().get(key);
        if (packageExt == null) {    // Если зеркально - возьмем, что есть
            String reversedKey = langPair.getReversedKey();
            packageExt = config.getOfflinePackages().get(reversedKey);
        }

        return packageExt;
    }

    public static boolean hasPackage(LangPair langPair) {
        return findPackageExt(langPair) != null;
    }

    /**
     * The pairs that have an offline package installed, as getInstalledPairs gives them.
     */
    public static List<LangPair> getOfflineLangPairs() {
        return getInstalledPairs();
    }

    /**
     * Sorts the caller's list in place with OffSetDateComparator, then picks a component; an empty
     * list gives null. With statuses [WAIT_TO_DOWNLOAD, INSTALLED], index 0 is remembered first,
     * so when index 1 turns out to be installed, component 0 is returned instead, marked INSTALLED
     * and ready. With [INSTALLED, WAIT_TO_DOWNLOAD], component 0 is returned unchanged. If no
     * component is installed, readyCandidate ends at 0 and the first component is returned as it
     * is.
     */
    public static Component selectInstalledComponent(List<Component> comps) {
        if(!comps.isEmpty()) {
            Collections.sort(comps, new OffSetDateComparator());
            int readyCandidate = -1;
            for (int i = 0; i < comps.size(); i++) {
                Component component = comps.get(i);
                if (component.getStatus() == DownloadStatusEnum.INSTALLED) {
                    if (readyCandidate != -1) {
                        component = comps.get(readyCandidate);
                        component.setStatus(DownloadStatusEnum.INSTALLED);
                        component.setReady(true);
                    }
                    return component;
                } else if (readyCandidate == -1) { // remember the first component that is not installed
                    readyCandidate = i;
                }
            }
            return comps.get(readyCandidate == -1 ? 0 : readyCandidate);
        }
        return null;
    }

    public static ArrayList<LangPair> getInstalledPairs() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        ArrayList<LangPair> langPairs = new ArrayList<LangPair>();
        // A config that lists no offline packages (the default one, before any is loaded) has none,
        // as hasInstalledPackages above takes it.
        if (config.getOfflinePackages() == null) {
            return langPairs;
        }
        // The result follows the key iteration order of the config map.
        for (String pair : config.getOfflinePackages().keySet()) {
            LangPair langPair = LangPair.parse(pair);
            if (langPair != null && langPair.isValid()) {
                if (OfflineModel.getInstance().isPackageInstalled(langPair)) {
                    langPairs.add(langPair);
                }
            }
        }
        return langPairs;
    }

}
