package ru.yandex.translate.core;

import java.util.List;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.StringUtils;

public class Languages extends LanguagesBase {

    /**
     *  Singleton instance provided by LanguagesHolder class
     */
    public static Languages getInstance() {
        return LanguagesHolder.instance;
    }

    private Languages() {
        init();
    }

    public boolean reInit() {
        return init();
    }

    @Override
    public void notifyPairChanged(LangPair pair) {
        if (pair.getFrom() == null || pair.getTo() == null) {
            return;
        }
        TranslateConfig tc = ConfigRepository.getInstance().Get();
        pair.getFrom().setTitle(tc.getLangTitles().get(pair.getFromCode()));
        pair.getTo().setTitle(tc.getLangTitles().get(pair.getToCode()));

    }

    /**
     * Rebuilds from the definition files when the config lacks languages or titles, or when the UI
     * locale has changed. An already initialised instance otherwise returns false.
     */
    private boolean init() {
        String locale = CommonUtils.getLanguage2();
        TranslateConfig tc = ConfigRepository.getInstance().Get();
        String uiLang = AppPreferences.getInstance().getUiLocale();
        // && binds tighter than ||, so a locale change counts only when a non-empty locale was
        // stored earlier.
        if (tc.getLangsTr() == null || tc.getLangTitles() == null
                || !StringUtils.isEmpty(uiLang) && !uiLang.equals(locale)) {
            writeLangConfigFiles(tc, locale);
        } else if (isLoaded()) {
            return false;
        }

        setLangs(tc.getLangsTr(), tc.getLangTitles());
        // The current locale is stored so the next init can detect a change.
        AppPreferences.getInstance().setUiLocale(locale);
        LangPair lp = getStartPair();

        setPair(lp);

        List<String> langs = tc.getAsrInstalledLangs();
        // The pair must be set before it can be checked against the installed ASR languages. A
        // null or empty list skips the check.
        validateCurrentLP(langs);
        setLoaded(true);

        return true;
    }

    /**
     * Parse definition files to {@link ru.yandex.translate.core.TranslateConfig} object.
     */
    private void writeLangConfigFiles(TranslateConfig tc, String currentLocale) {
        JsonYandexConfig yC = loadConfig(WearApplication.getInstance().getAssets());
        tc.updateFromJson(yC);

        JsonYandexGetLangList yGLL = loadLangList(WearApplication.getInstance().getAssets(),
                currentLocale);
        tc.updateFromJson(yGLL);


        // Persisting means the next start finds languages and titles and skips this rebuild.
        ConfigRepository.getInstance().Update(tc);
    }

    public void validateCurrentLP(List<String> langs) {
        if (langs == null || langs.size() == 0) {
            return;
        }

        LangPair lp = getPair();
        // The source code must appear exactly, case-sensitive, in the ASR list, or the pair resets
        // to the default.
        boolean flag = langs.contains(lp.getFromCode());

        if (!flag) {
            setPair(pickDefaultPair());
        }
    }

    @Override
    public void persistPair(LangPair langPair) {
        AppPreferences.getInstance().setTranslateDir(langPair);
    }

    @Override
    public LangPair getSavedPair() {
        return AppPreferences.getInstance().getTranslateDir();
    }

    /**
     * The current source language as a plain value, or null when there is no pair.
     */
    public ru.yandex.common.core.Lang getCurrentSourceLang() {
        return toPlainLang(getFromLang());
    }

    public ru.yandex.common.core.Lang getCurrentTargetLang() {
        return toPlainLang(getToLang());
    }

    /**
     * Sets the pair source to target. isSourceLang tells which side the user picked; both sides are
     * given already resolved by the caller.
     */
    public void setCurrentLangPair(boolean isSourceLang, ru.yandex.common.core.Lang source,
                                   ru.yandex.common.core.Lang target) {
        setPair(new LangPair(toPairLang(source), toPairLang(target)));
    }

    public void setCurrentLangPair(android.util.Pair<ru.yandex.common.core.Lang, ru.yandex.common.core.Lang> pair) {
        setCurrentLangPair(false, pair.first, pair.second);
    }

    /**
     * The current pair as plain values (source first), or null when there is no pair. The
     * counterpart of setCurrentLangPair(Pair).
     */
    public android.util.Pair<ru.yandex.common.core.Lang, ru.yandex.common.core.Lang> getCurrentLangPair() {
        ru.yandex.common.core.Lang source = getCurrentSourceLang();
        ru.yandex.common.core.Lang target = getCurrentTargetLang();
        if (source == null || target == null) {
            return null;
        }
        return new android.util.Pair<>(source, target);
    }

    private static ru.yandex.common.core.Lang toPlainLang(ru.yandex.common.models.Lang lang) {
        return lang == null ? null : new ru.yandex.common.core.Lang(lang.getCode(), lang.getTitle());
    }

    private static ru.yandex.common.models.Lang toPairLang(ru.yandex.common.core.Lang lang) {
        return new ru.yandex.common.models.Lang(lang.getCode(), lang.getTitle());
    }

    private static class LanguagesHolder {
        private static final Languages instance = new Languages();
    }

    /**
     * The pair a "from-to" key names, with the language titles filled in; null when the key holds
     * no pair.
     */
    public LangPair getPair(String key) {
        LangPair parsed = LangPair.parse(key);
        if (parsed == null) {
            return null;
        }
        return createPair(parsed.getFromCode(), parsed.getToCode());
    }

    /**
     * The titles of the languages of the given code pairs, by code (the older history screen
     * names both languages of a chosen record by them). A code the list lacks has no entry.
     */
    public java.util.Map<String, String> getTitleLangsByCodes(List<android.util.Pair<String, String>> pairs) {
        java.util.Map<String, String> titles = new java.util.HashMap<>();
        for (android.util.Pair<String, String> pair : pairs) {
            for (String code : new String[] {pair.first, pair.second}) {
                String title = getLangName(code);
                if (title != null) titles.put(code, title);
            }
        }
        return titles;
    }
}
