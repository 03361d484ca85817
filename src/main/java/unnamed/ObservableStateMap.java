package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import ru.yandex.translate.core.TranslateApp;

/**
 * The offline packages known from the config, by language pair, with the components they are made
 * of. They are taken from the config when the map is built (GUESS: the app component builds it at
 * the app's start, and the loaded config is the one the program has then) and again each time its
 * loader has read the config; observers hear when they change.
 */
public final class ObservableStateMap extends Observable {
    public final ConfigLoader config;
    public final StateSource loader;
    /** ActionParams to OfflinePackage. */
    public final ArrayMap statuses = new ArrayMap();
    /**
     * The ComponentResource items of the known packages (OfflinePackagePresenter hands them to the
     * OCR asset copy once the list is known).
     */
    public final ArraySet languages = new ArraySet(0);

    public ObservableStateMap(ConfigLoader config, StateSource loader) {
        this.config = config;
        this.loader = loader;
        // GUESS: the loader is also the download queue (ConfigSyncController); a package it reports
        // changed (progress, installed, failed) is a change of this map's package.
        ((Observable) loader).addObserver((observable, event) -> {
            if (event instanceof PackageChangedEvent) {
                setChanged();
                notifyObservers(event);
            } else if (event instanceof VersionEvent) {
                // The loader has read the config (StateSource.load): the list is taken anew and
                // its observers hear it is loaded, as OcrTranslatePresenter and the offline
                // analytics worker wait for after load().
                long totalSize = fill();
                setChanged();
                notifyObservers(new PackagesEvent(totalSize));
            }
        });
        fill();
    }

    /**
     * Takes the packages from the offline section of the loaded config: one package per entry of
     * its package list, made of the records its component lists name (ComponentResource's kinds:
     * dict 0, fixlist 1, dtctr 2, ocr 3, pdct 4, trnsl 5), each component's name being its
     * direction. Returns the packages' total download size.
     * GUESS: a package's name is its pair ("en-de"; ActionParams.parse), one that is not is left
     * out, as is a component name the config's components do not list; a package's sizes are the
     * sums of its records' download and unpacked sizes; it is not shown in a notification. A
     * package still the same (OfflinePackage.equals: same pair and components) keeps its entry and
     * so its download state, as TranslatorSettings.setCallbacks carries a package's state over;
     * packages the config no longer lists are dropped.
     * As the first commit's package scan (PackScanner, waiting in the pending tree) does, a component
     * is installed (state 7) when its folder holds one of its files, and a package is installed when
     * none of its translation components is missing; so a package unpacked at an earlier start is
     * installed again. GUESS: the scan's root is the app's external files folder, where
     * OfflinePackageService unpacks (the scan's caller is not in the tree); its version file check
     * (an update's outdated or deprecated component) is left out.
     */
    private long fill() {
        ConfigResult loaded = this.config.getConfig();
        if (loaded == null) {
            return 0L;
        }
        OfflineComponents components = loaded.offlineConfig.components;
        ArrayMap previous = new ArrayMap(this.statuses);
        this.statuses.clear();
        this.languages.clear();
        long totalSize = 0L;
        for (Object obj : loaded.offlineConfig.packages.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            ActionParams params = ActionParams.parse((String) entry.getKey());
            if (params == null) {
                continue;
            }
            OfflinePackageConfig lists = (OfflinePackageConfig) entry.getValue();
            ArrayList resources = new ArrayList();
            addComponents(resources, lists.ocr, components.ocr, (byte) 3);
            addComponents(resources, lists.dtctr, components.dtctr, (byte) 2);
            addComponents(resources, lists.pdct, components.pdct, (byte) 4);
            addComponents(resources, lists.dict, components.dict, (byte) 0);
            addComponents(resources, lists.trnsl, components.trnsl, (byte) 5);
            addComponents(resources, lists.fixlist, components.fixlist, (byte) 1);
            long downloadSize = 0L;
            long unpackedSize = 0L;
            boolean translationsInstalled = true;
            for (Object resource : resources) {
                ComponentResource component = (ComponentResource) resource;
                downloadSize += component.size;
                unpackedSize += component.revision;
                for (String file : component.getFileNames()) {
                    if (PathUtils.exists(PathUtils.join(new String[]{component.getBaseDir(TranslateApp.instance), file}))) {
                        component.state = 7;
                    }
                }
                translationsInstalled &= component.kind != 5 || component.state == 7;
            }
            OfflinePackage offlinePackage = new OfflinePackage(params, resources, downloadSize, unpackedSize, false);
            if (translationsInstalled) {
                offlinePackage.state = 7;
            }
            Object kept = previous.get(params);
            if (offlinePackage.equals(kept)) {
                offlinePackage = (OfflinePackage) kept;
            }
            this.statuses.put(params, offlinePackage);
            this.languages.addAll(offlinePackage.resources);
            totalSize += offlinePackage.downloadSize;
        }
        return totalSize;
    }

    private static void addComponents(List resources, List<String> names, Map records, byte kind) {
        for (String name : names) {
            ResourceRecord record = (ResourceRecord) records.get(name);
            if (record != null) {
                resources.add(new ComponentResource(record, name, kind));
            }
        }
    }

    public final ArrayList getPackages() {
        return new ArrayList(this.statuses.values());
    }

    /** The pairs whose every component is installed (state 7). */
    public final ArrayList getInstalledPackages() {
        ArrayList result = new ArrayList();
        for (Object obj : this.statuses.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            List resources = ((OfflinePackage) entry.getValue()).resources;
            boolean installed = !resources.isEmpty();
            for (Object resource : resources) {
                if (((ComponentResource) resource).state != 7) {
                    installed = false;
                    break;
                }
            }
            if (installed) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    /** Installed components (state 7) grouped by their Action. */
    public final ArrayMap getInstalledComponents() {
        ArrayMap result = new ArrayMap();
        Iterator it = this.statuses.values().iterator();
        while (it.hasNext()) {
            for (Object obj : ((OfflinePackage) it.next()).resources) {
                ComponentResource resource = (ComponentResource) obj;
                if (resource.state != 7) {
                    continue;
                }
                Set set = (Set) result.get(resource.getComponent());
                if (set == null) {
                    set = new HashSet();
                    result.put(resource.getComponent(), set);
                }
                set.add(resource);
            }
        }
        return result;
    }
}
