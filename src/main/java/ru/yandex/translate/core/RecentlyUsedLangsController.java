/*
 * Maintains two recently-used language lists in the persisted TranslateConfig, one for source
 * codes and one for target codes, each newest first and capped at three. The single instance is
 * created lazily through the holder class. On construction it seeds any missing or empty list from
 * translation history. After that, saveLangPair pushes each new pair's codes to the front of both
 * lists and writes the config back through ConfigRepository.
 */
package ru.yandex.translate.core;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.models.ILangPair;
import ru.yandex.translate.storage.db.DbRepository;
import ru.yandex.translate.storage.db.HistoryItem;

public class RecentlyUsedLangsController {

    /**
     * Last pair given to saveLangPair, used to skip repeated saves of an equal pair. It starts as
     * null and is not persisted, so the first save after construction always writes.
     */
    private ILangPair currentLangPair;

    RecentlyUsedLangsController() {
        initTopLangs();
    }

    public void refresh() {
        // nothing to refresh
    }

    /**
     * The holder class is initialized on the first call, so the history read in the constructor
     * happens then and runs once even with concurrent callers.
     */
    public static RecentlyUsedLangsController getInstance() {
        return RecentlyUsedLangsController.RecentlyUsedLangsHolder.INSTANCE;
    }

    /**
     * lang must already be in the list, otherwise indexOf returns -1 and remove throws;
     * addToTopUsage checks contains first. Example: position 0, [en, ru, de] and de gives [de, en,
     * ru].
     */
    private void moveToFront(int position, List<String> langs, String lang) {
        langs.remove(langs.indexOf(lang));
        langs.add(position, lang);
    }

    private List<String> addToTopUsage(String lang, List<String> topUsage) {
        if(topUsage == null) {
            topUsage = new ArrayList<>();
            topUsage.add(lang);
        } else if(topUsage.contains(lang)) {
            moveToFront(0, topUsage, lang);
        } else {
            // At the cap the oldest entry is dropped before inserting: [en, ru, de] plus fr gives
            // [fr, en, ru].
            if(topUsage.size() == 3) {
                topUsage.remove(topUsage.size() - 1);
            }
            topUsage.add(0, lang);
        }
        return topUsage;
    }

    public void saveLangPair(ILangPair pair) {
        // pair is dereferenced and must be non-null. The two lists are updated independently, so
        // source and target positions don't correspond to each other.
        if (!pair.equals(currentLangPair)) {
            currentLangPair = pair;
            TranslateConfig config = ConfigRepository.getInstance().getConfig();
            List<String> langsTopUsageSource = addToTopUsage(pair.getSourceCode(), config.getLangsTopUsageSource());
            List<String> langsTopUsageTarget = addToTopUsage(pair.getTargetCode(), config.getLangsTopUsageTarget());
            config.setLangsTopUsageSource(langsTopUsageSource);
            config.setLangsTopUsageTarget(langsTopUsageTarget);
            ConfigRepository.getInstance().saveConfig(config);
        }
    }

    /**
     * Only lists that are null or empty are seeded. History is scanned in the order getAllHistory
     * returns it, collecting distinct codes per side up to three. Example: en-ru, en-de, fr-ru,
     * es-en gives sources [en, fr, es] and targets [ru, de, en], and the loop stops after the
     * fourth item.
     */
    private void initTopLangs() {
        currentLangPair = null;
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        boolean needInitSource = config.getLangsTopUsageSource() == null || config.getLangsTopUsageSource().size() == 0;
        boolean needInitTarget = config.getLangsTopUsageTarget() == null || config.getLangsTopUsageTarget().size() == 0;
        if(needInitSource || needInitTarget) {
            List<HistoryItem> allHistory = DbRepository.getInstance().getAllHistory();
            // With empty history the config is left untouched and nothing is saved.
            if (allHistory.size() != 0) {
                List<String> langsTopUsageSource = new ArrayList<>();
                List<String> langsTopUsageTarget = new ArrayList<>();
                for (HistoryItem item : allHistory) {
                    if (needInitSource && langsTopUsageSource.size() < 3) {
                        String sourceLang = item.getLangPair().getFromCode();
                        if (!langsTopUsageSource.contains(sourceLang)) {
                            langsTopUsageSource.add(sourceLang);
                        }
                    }
                    if (needInitTarget && langsTopUsageTarget.size() < 3) {
                        String targetLang = item.getLangPair().getToCode();
                        if (!langsTopUsageTarget.contains(targetLang)) {
                            langsTopUsageTarget.add(targetLang);
                        }
                    }
                    // A side counts as full when it isn't being seeded or already holds three
                    // codes, so the scan ends as soon as neither side can still grow.
                    boolean transSourceIsFull = !(needInitSource && langsTopUsageSource.size() < 3);
                    boolean transTargetIsFull = !(needInitTarget && langsTopUsageTarget.size() < 3);

                    if (transSourceIsFull && transTargetIsFull) {
                        break;
                    }
                }
                // Only the seeded sides are overwritten, so an existing non-empty list survives.
                if (needInitSource) {
                    config.setLangsTopUsageSource(langsTopUsageSource);
                }
                if (needInitTarget) {
                    config.setLangsTopUsageTarget(langsTopUsageTarget);
                }
                ConfigRepository.getInstance().saveConfig(config);
            }
        }
    }

    private static class RecentlyUsedLangsHolder {
        final static RecentlyUsedLangsController INSTANCE = new RecentlyUsedLangsController();
    }
}
