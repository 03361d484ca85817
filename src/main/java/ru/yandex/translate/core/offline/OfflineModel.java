/*
 * A lazily created singleton that holds every offline component, grouped by type in an EnumMap
 * with one HashSet per enum constant. The constructor fills the sets from the stored config, then
 * marks each component INSTALLED or WAIT_TO_DOWNLOAD by checking the default storage path.
 * addComponents merges components from a newer offline description without replacing equal ones.
 * setStatus pushes a status onto the stored equal component. isAvailable reports whether every
 * component that a language pair's package lists for each type is INSTALLED.
 */
package ru.yandex.translate.core.offline;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class OfflineModel {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile OfflineModel instance = null;

    /** Map containing info about offline components with their types. */
    private Map<OfflineComponentTypeEnum, Set<Component>> componentsByType;

    private OfflineModel() {
        // The order matters: initComponents must create componentsByType before
        // updateInstalledStatus iterates it, because the map is null until then.
        initComponents();
        updateInstalledStatus(OfflineStorageUtils.getDefaultStoragePath());
    }

    /**
     * Updates information about installation status of offline components.
     *
     * @param installedDir - offline installation directory.
     */
    private void updateInstalledStatus(String installedDir) {
        // An INSTALLED component keeps its status. Any other status, including one set earlier
        // through setStatus, is overwritten from the on-disk check.
        for (Set<Component> components : componentsByType.values()) {
            for(Component component : components) {
                // don't check already installed status
                if(component.getStatus() != DownloadStatusEnum.INSTALLED) {
                    boolean isExist = component.isInstalled(installedDir);
                    component.setStatus(isExist ? DownloadStatusEnum.INSTALLED :
                            DownloadStatusEnum.WAIT_TO_DOWNLOAD);
                }
            }
        }
    }

    /**
     * Checks availability of component packet.
     *
     * @param componentsByType - components map
     * @param langPair - components languages
     * @return true if component packet is available.
     */
    private boolean isLangPairReady(Map<OfflineComponentTypeEnum, Set<Component>> componentsByType, LangPair langPair) {
        // The flag starts true, so a pair whose package lists no component of any type counts as
        // available. Only a missing package description yields false.
        boolean isAvailable = true;

        JsonYandexConfig.LangsExt langsExt = OfflineRepository.findPackageExt(langPair);
        if (langsExt != null) {
            for (Map.Entry<OfflineComponentTypeEnum, Set<Component>> entry : componentsByType.entrySet()) {

                OfflineComponentTypeEnum type = entry.getKey();

                /** component type is not available for that language pair */
                if (langsExt.getComponent(type) == null) {
                    continue;
                }

                /** check components status */
                for (Component component : entry.getValue()) {
                    // A component counts only if its pair name is in the package's list for this
                    // type; unlisted components of the type are ignored. Example: with two listed
                    // components, one INSTALLED and one WAIT_TO_DOWNLOAD, the result becomes false
                    // at the second.
                    if (langsExt.getComponent(type).contains(component.getPairName())
                            && component.getStatus() != DownloadStatusEnum.INSTALLED) {
                        isAvailable = false;
                        // This break leaves only the inner loop; the isAvailable check below
                        // leaves the outer loop.
                        break;
                    }
                }

                /** Not available we don't need to check further */
                if (!isAvailable) {
                    break;
                }
            }
        } else {
            /** If there is no information about lang pair, it means that it not be available. */
            isAvailable = false;
        }

        return isAvailable;
    }

    public static OfflineModel getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both passed the first check from each constructing an
        // instance.
        if (instance == null) {
            synchronized (OfflineModel.class) {
                if (instance == null) {
                    instance = new OfflineModel();
                }
            }
        }
        return instance;
    }

    private void initComponents() {

        // Every enum constant gets a set, even with no config, so get(type) in addComponents,
        // setStatus and updateInstalledStatus finds a set for every non-null type.
        componentsByType = new EnumMap<>(OfflineComponentTypeEnum.class);

        /** Init all possible types of offline components. */
        for (OfflineComponentTypeEnum type : OfflineComponentTypeEnum.values()) {
            componentsByType.put(type, new HashSet<Component>());
        }

        /** Initialize components. */
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        // A missing config or a missing components section leaves all sets empty instead of
        // failing.
        if (config != null) {
            JsonYandexConfig.Components c = config.getOfflineComponents();
            if (c != null) {
                for (OfflineComponentTypeEnum type : OfflineComponentTypeEnum.values()) {
                    Map<String, JsonYandexConfig.OfflineFileSet> compsByType = c.getComponent(type);
                    if (compsByType != null) {
                        for (Map.Entry<String, JsonYandexConfig.OfflineFileSet> entry : compsByType.entrySet()) {
                            // The map key and file set from the config are passed to
                            // createComponent. Components that are equal under HashSet equality
                            // collapse into one entry.
                            Component comp = Component.createComponent(type, entry.getValue(), entry.getKey());
                            componentsByType.get(type).add(comp);
                        }
                    }
                }
            }
        }

    }

    public Map<OfflineComponentTypeEnum, Set<Component>> getComponentsByType() {
        // Returns the live map, so any change a caller makes alters the model itself.
        return componentsByType;
    }

    public synchronized Set<Component> getComponents(OfflineComponentTypeEnum key) {
        return componentsByType.get(key);
    }

    /**
     * Add new components packets to existing model with info about their statuses.
     * It should not override the existing ones.
     *
     * @param offline - new components packets.
     */
    public void addComponents(JsonYandexConfig.Offline offline) {
        if (offline != null) {
            JsonYandexConfig.Components c = offline.getComponents();
            if (c != null) {
                for (OfflineComponentTypeEnum type : OfflineComponentTypeEnum.values()) {
                    // Types absent from the new description are skipped and their existing sets
                    // stay untouched.
                    if (c.getComponent(type) != null) {
                        for (Map.Entry<String, JsonYandexConfig.OfflineFileSet> entry : c.getComponent(type).entrySet()) {
                            Component comp = Component.createComponent(type, entry.getValue(), entry.getKey());
                            // This relies on Component equality: an equal component already in the
                            // set keeps its object and status, and the newly created one is
                            // discarded.
                            if (!componentsByType.get(type).contains(comp)) {
                                /** Component is NEW! */
                                componentsByType.get(type).add(comp);
                            }
                        }
                    }
                }
            }
        }

    }

    public void setStatus(Component component, DownloadStatusEnum status) {
        // The status is set on the passed object and also on any equal component in the model's
        // set. The update therefore reaches the model even when the caller holds a different but
        // equal instance.
        component.setStatus(status);

        for (Component comp : componentsByType.get(component.getType())) {
            if (comp.equals(component)) {
                comp.setStatus(status);
            }
        }

        Log.d("OFFLINE_MODEL", "%s changed STATUS to %s", component.toString(), status.name());
    }

    public boolean isAvailable(LangPair langPair) {
        return isLangPairReady(componentsByType, langPair);
    }

    /**
     * Same check as isAvailable: every listed component of the pair must be INSTALLED.
     */
    public boolean isPackageInstalled(LangPair langPair) { return isAvailable(langPair); }
}
