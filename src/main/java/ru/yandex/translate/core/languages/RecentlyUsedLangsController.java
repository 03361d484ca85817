/*
 * Records language usage as two most-recent-first lists of codes, one for source and one for
 * target, kept in the stored config. Each new pair updates both lists and saves the config. The
 * lists are then read back by the recents resolver. Repeating the same pair in a row is ignored.
 */
package ru.yandex.translate.core.languages;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.models.ILangPair;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

/**
 * Recently used langs
 */
public class RecentlyUsedLangsController {

    /**
     * The last recorded pair, used to skip consecutive duplicates.
     */
    private ILangPair lastPair;

    public static RecentlyUsedLangsController getInstance() {
        return RecentlyUsedLangsHolder.instance;
    }

    private static class RecentlyUsedLangsHolder {
        static final RecentlyUsedLangsController instance = new RecentlyUsedLangsController();
    }

    RecentlyUsedLangsController() {
    }

    public void clear() {

    }

    /**
     * The caller must check that the code is in the list first, or indexOf gives -1.
     */
    private void moveToFront(List<String> list, String langCode) {
        list.remove(list.indexOf(langCode));
        list.add(0, langCode);
    }

    /**
     * A null list starts fresh with one code. A known code moves to the front. A new code is
     * inserted at the front, and at four entries the oldest is dropped first, so the list stays at
     * four.
     */
    private List<String> updateRecent(String langCode, List<String> recentList) {
        List<String> langs;

        if (recentList == null) {
            langs = new ArrayList<>();
            langs.add(langCode);
        } else {
            if (recentList.contains(langCode)) {
                moveToFront(recentList, langCode);
            } else {
                if (recentList.size() == 4) {
                    recentList.remove(recentList.size() - 1);
                }
                recentList.add(0, langCode);
            }
            langs = recentList;
        }

        return langs;
    }

    public void recordUsage(ILangPair langPair) {
        // Invalid pairs and a pair equal to the previous one change nothing. lastPair updates only
        // after this check.
        if (!langPair.isValid() || langPair.equals(this.lastPair)) {
            return;
        }

        lastPair = langPair;

        TranslateConfig config = ConfigRepository.getInstance().getConfig();

        // Source and target lists are updated independently from the pair's two codes.
        List<String> sourceLangs = updateRecent(langPair.getFromCode(), config.getLangsTopUsageSource());
        List<String> targetLangs = updateRecent(langPair.getToCode(), config.getLangsTopUsageTarget());

        config.setLangsTopUsageSource(sourceLangs);
        config.setLangsTopUsageTarget(targetLangs);
        ConfigRepository.getInstance().saveConfig(config);
    }

    /** Another name for recordUsage. */
    public void save(ILangPair langPair) {
        recordUsage(langPair);
    }

    /** Another name for recordUsage. */
    public void add(ILangPair langPair) {
        recordUsage(langPair);
    }
}
