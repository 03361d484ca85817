package ru.yandex.translate.core.languages;

import java.util.Map;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

/**
 * Represents current langs user has selected
 */
public class LanguagesController extends LanguagesBase {

    private final LanguageProvider provider;

    private Map<String, String> langs;

    LanguagesController(LanguageProvider provider) {
        this.provider = provider;
        updateLanguages();
    }

    /**
     * Loads at most once per instance. A null read leaves langs null, so the next call tries
     * again.
     */
    private void loadLanguages() {
        if (langs != null) {
            return;
        }

        JsonYandexGetLangList json = loadDefaultLangList(TranslateApp.instance.getAssets());

        if (json == null) {
            return;
        }

        langs = json.getLangs();
    }

    /** Updates langs and their titles, if needed */
    public boolean reload() {
        return updateLanguages();
    }

    @Override
    public void notifyPairChanged(LangPair langPair) {
        if (langPair.getFrom() == null
                || langPair.getTo() == null) {
            return;
        }

        Map<String, String> langTitles = ConfigRepository.getInstance().getConfig().getLangTitles();
        if (langTitles == null) return;
        langPair.getFrom().setTitle(langTitles.get(langPair.getFromCode()));
        langPair.getTo().setTitle(langTitles.get(langPair.getToCode()));
    }


    private boolean updateLanguages() {
        loadLanguages();

        final TranslateConfig config = ConfigRepository.getInstance().getConfig();
        final String currentUiLang = CommonUtils.getLanguage2();

        boolean shouldUpdate = needsUpdate(config, currentUiLang);

        if (shouldUpdate) {
            updateConfig(config, currentUiLang);
        } else if (isLoaded()) {
            return false;
        }

        // Must follow updateConfig so languages and titles come from the refreshed config.
        setLangs(config.getLangsTr(), config.getLangTitles());

        setPair(getStartPair());

        //check for direction
        setLoaded(true);

        return true;
    }

    private boolean needsUpdate(TranslateConfig config, String currentUiLang) {
        final boolean isDifferentUiLang = config.getUiLang() != null && !config.getUiLang().equals(currentUiLang);
        // Configs last modified by a build numbered below 11087 are reloaded.
        final boolean isOldBuild = 11087 > config.getLastModifiedBuildNumber();

        return config.getLangsTr() == null || config.getLangTitles() == null || isDifferentUiLang || isOldBuild;
    }

    private void updateConfig(TranslateConfig config, String uiLang) {
        config.updateFromJson(loadConfig(TranslateApp.instance.getAssets()));
        config.updateFromJson(loadLangList(TranslateApp.instance.getAssets(), uiLang));
        // Storing uiLang makes the next needsUpdate see no UI language change.
        config.setUiLang(uiLang);
        ConfigRepository.getInstance().saveConfig(config);
    }

    /**
     * The current pair (getPair).
     */
    public LangPair getLangPair() {
        return getPair();
    }

    /** The current pair's source language, or null without a pair. */
    public ru.yandex.common.models.Lang getSourceLang() {
        LangPair pair = getPair();
        return pair != null ? pair.getFrom() : null;
    }

    /** The current pair's target language, or null without a pair. */
    public ru.yandex.common.models.Lang getTargetLang() {
        LangPair pair = getPair();
        return pair != null ? pair.getTo() : null;
    }

    /**
     * Sets one side of the pair (setLang); true when the pair changed.
     */
    public boolean saveLang(boolean firstLang, ru.yandex.common.models.Lang lang) {
        return setLang(firstLang, lang);
    }

    /**
     * Matches each side of "x-y" case-insensitively against the langs values and returns their
     * keys. Parts past the second are ignored. Returns null when either side has no match.
     */
    public LangPair parsePair(String pairStr) {
        if (pairStr == null) {
            return null;
        }

        String[] codes = pairStr.trim().split("-");
        if (codes.length < 2) {
            return null;
        }

        String s = codes[0];
        String t = codes[1];

        String sourceCode = null, targetCode = null;

        // If several entries match, the last one iterated wins.
        for (Map.Entry<String, String> entry : langs.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(s)) {
                sourceCode = entry.getKey();
            }
            if (entry.getValue().equalsIgnoreCase(t)) {
                targetCode = entry.getKey();
            }
        }

        if (sourceCode != null && targetCode != null) {
            return createPair(sourceCode, targetCode);
        }

        return null;
    }


    // LanguageProvider delegates below

    @Override
    protected void persistPair(LangPair langPair) {
        provider.setPair(langPair);
    }

    @Override
    protected LangPair getSavedPair() {
        return provider.getPair();
    }

    /**
     * True when the language is one of the loaded languages (getLangs), matched by code.
     */
    public boolean isLangAvailable(ru.yandex.common.models.Lang lang) {
        if (lang == null || lang.getCode() == null) {
            return false;
        }
        java.util.List<ru.yandex.common.models.Lang> all = getLangs();
        if (all == null) {
            return false;
        }
        for (ru.yandex.common.models.Lang candidate : all) {
            if (candidate != null && lang.getCode().equals(candidate.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the loaded state and loads the languages and the pair again from the config.
     */
    public void reset() {
        // GUESS: a reset reloads what reload would skip once loaded
        setLoaded(false);
        updateLanguages();
    }

    /**
     * Whether text in the language is shown in the app's custom (Tengwar) font (getFont).
     */
    public static boolean needsCustomFont(String lang) {
        return getFont(lang);
    }

    /** Another name for saveLang. */
    public boolean updateLang(boolean firstLang, ru.yandex.common.models.Lang lang) {
        return saveLang(firstLang, lang);
    }
}
