package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The language lists of the stored translator config (ConfigRepository) for the language sheet:
 * the most used languages of each side (langsTopUsageSource / langsTopUsageTarget) and the
 * languages translation is offered for (langsTr, named by langTitles).
 */
public final class EventHolder {

    /**
     * The most used language codes of the source side (true) or the target side (false), most used
     * first; a copy, or null when the config holds none.
     */
    public final ArrayList languageCodes(boolean source) {
        TranslatorSettings config = ConfigRepository.getInstance().config;
        return source ? config.getTexts() : config.getTranslations();
    }

    /**
     * The languages of the config's translation list that have a title, sorted by title. The config
     * keeps one list for both sides, so no language is hidden on either.
     */
    public final ArrayList languages(boolean source) {
        return titledLanguages(ConfigRepository.getInstance().config);
    }

    /** The config's translation languages that have a title, as LanguageEntry, sorted by title. */
    public static ArrayList titledLanguages(TranslatorSettings config) {
        List<String> codes = config.langsTr;
        Map<String, String> titles = config.langTitles;
        ArrayList result = new ArrayList();
        if (codes == null || titles == null) {
            return result;
        }
        for (String code : codes) {
            String title = titles.get(code);
            if (title != null) {
                result.add(new LanguageEntry(code, title, false));
            }
        }
        final Collator collator = Collator.getInstance();
        Collections.sort(result, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                return collator.compare(((LanguageEntry) first).name, ((LanguageEntry) second).name);
            }
        });
        return result;
    }
}
