/*
 * Splits the offline packages listed in the app config into a downloaded list and a not-downloaded
 * list, each one sorted. Components from OfflineModel are first indexed by type and file name.
 * Each package then looks up its names per type, picks one component per name through
 * OfflineRepository.selectComponent, and sums sizes and status flags into an OfflinePkg. Preferred
 * pairs from AppPreferences affect which list a package joins.
 */
package ru.yandex.translate.core.offline.interactors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.javatuples.Pair;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.ArrUtils;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.offline.OfflineModel;
import ru.yandex.translate.core.offline.OfflinePkgComparator;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class ResolveOfflinePackagesInteractor implements IResolveOfflinePackagesInteractor {

    @Override
    public Pair<List<OfflinePkgExt>, List<OfflinePkgExt>> resolvePackages() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();

        // Returns null rather than an empty pair when the config has no offline package map, so
        // callers must check for null before reading either list.
        if (config.getOfflinePackages() == null) {
            return null;
        }

        // Подготавливаем список скачанных и нескачанных пакетов для возврата
        List<OfflinePkgExt> offlinePkgDownloaded = new ArrayList<>();
        List<OfflinePkgExt> offlinePkgNotDownloaded = new ArrayList<>();

        // Создаем словарь, где ключами первого уровня являются типы компонентов (словарь, тексты и проч)
        // Ключами втого уровня являются названия файлов. То есть Map<Тип, Map<Название, СписокКомпонентов>>
        Map<OfflineComponentTypeEnum, Map<String, List<Component>>> mapComponents = new EnumMap<>(OfflineComponentTypeEnum.class);
        // Every enum value gets a map, even an empty one, so the lookup by type below always finds
        // one; components sharing a name collect in one list.
        for (OfflineComponentTypeEnum compType : OfflineComponentTypeEnum.values()) {
            Map<String, List<Component>> compMap = new HashMap<>();
            List<Component> compList = OfflineModel.getInstance().getComponents(compType);
            for (Component component : compList) {
                if (compMap.containsKey(component.getName())) {
                    compMap.get(component.getName()).add(component);
                } else {
                    List<Component> newComp = new ArrayList<>();
                    newComp.add(component);
                    compMap.put(component.getName(), newComp);
                }
            }
            mapComponents.put(compType, compMap);
        }

        // Проходим по всем пакетам
        final List<LangPair> preferred = AppPreferences.getInstance().getPreferredPairs();
        for (Map.Entry<String, JsonYandexConfig.LangsExt> entry : config.getOfflinePackages().entrySet()) {
            List<Component> componentList = new ArrayList<>();

            // Переменные для подсчета итоговых показателей
            long size = 0, nSize = 0, uncompressedSize = 0;
            // Because enable starts true, a package whose names match no indexed component stays
            // enabled and is listed as installed with all sizes 0.
            boolean enable = true; // Флаг, что все компоненты установлены
            boolean update = false; // Флаг, что хоть один из компонентов устарел

            JsonYandexConfig.LangsExt langsExt = entry.getValue(); // Запись общей конфигурации с информацией по компонентам пакета

            // Для каждого типа компонента (словарь, текст и т п)
            for (OfflineComponentTypeEnum compType : OfflineComponentTypeEnum.values()) {
                if (null == langsExt.getComponent(compType)) {
                    continue;
                }
                // Для каждого файла определенного типа
                for (String compName :langsExt.getComponent(compType)) {
                    List<Component> componentList2 = mapComponents.get(compType).get(compName);
                    if (ArrUtils.isEmpty(componentList2)) {
                        continue;
                    }
                    // Only the chosen component is counted; a null choice drops that name from the
                    // package's sums and component list.
                    Component compTmp = OfflineRepository.selectComponent(componentList2);
                    if (null != compTmp) {
                        size += compTmp.getSize();
                        uncompressedSize += compTmp.getUncompressedSize();
                        enable &= compTmp.getStatus() == DownloadStatusEnum.INSTALLED;
                        update = update | compTmp.hasUpdate();
                        // Unfinished components add their fetched bytes and installed ones add
                        // their full size: an installed 100 plus a pending 200 with 30 fetched
                        // gives size 300, nSize 130, enable false.
                        if (compTmp.getStatus() != DownloadStatusEnum.INSTALLED) {
                            nSize += compTmp.getDownloadedSize();
                        } else {
                            nSize += compTmp.getSize();
                        }
                        componentList.add(compTmp);
                    }
                }
            }

            final LangPair key = LangPair.parse(entry.getKey());
            // Called for every config entry before classification, so the controller is updated
            // with each pair in the config.
            MainPrefLanguageController.getInstance().updateLangPair(key);
            final boolean isPreferred = containsPair(preferred, key);
            final OfflinePkg offlinePkg = new OfflinePkg.Builder(key)
                    .setComponents(componentList)
                    .setUncompressedSize(uncompressedSize)
                    .setDownloadedSize(nSize)
                    .setSize(size)
                    .setPreferred(isPreferred)
                    .build();
            final OfflinePkgExt offlinePkgExt = new OfflinePkgExt(offlinePkg);
            // A package joins the not-downloaded list only when it is both incomplete and not
            // preferred. A preferred pair always joins the downloaded list, marked
            // WAIT_TO_DOWNLOAD even when fully installed, and keeps its update flag.
            if (!enable && !isPreferred) {
                offlinePkgExt.setHasUpdate(false);
                offlinePkgExt.setStatus(DownloadStatusEnum.WAIT_TO_DOWNLOAD);
                offlinePkgNotDownloaded.add(offlinePkgExt);
            } else {
                offlinePkgExt.setHasUpdate(update);
                offlinePkgExt.setStatus(isPreferred ? DownloadStatusEnum.WAIT_TO_DOWNLOAD : DownloadStatusEnum.INSTALLED);
                offlinePkgDownloaded.add(offlinePkgExt);
            }

        }
        // The size check only skips sorting an empty downloaded list.
        sortPackages(offlinePkgNotDownloaded);
        if (offlinePkgDownloaded.size() > 0) {
            sortPackages(offlinePkgDownloaded);
        }

        return Pair.with(offlinePkgDownloaded, offlinePkgNotDownloaded);
    }

    /**
     * Sorts twice with the same comparator and switches it to its second pass in between.
     * Collections.sort is stable, so the second pass decides the order, and elements it ranks
     * equal keep the order left by the first pass.
     */
    private void sortPackages(List<OfflinePkgExt> offlinePkgNotDownloaded) {
        OfflinePkgComparator comparator = new OfflinePkgComparator(false);
        Collections.sort(offlinePkgNotDownloaded, comparator);
        comparator.setSecondPass(true);
        Collections.sort(offlinePkgNotDownloaded, comparator);
    }

    private boolean containsPair(List<LangPair> preferred, LangPair key) {
        // Matches the pair or its reversed form, so a preferred pair counts for the package in
        // either direction.
        return preferred.contains(key) || preferred.contains(key.reversed());
    }
}
