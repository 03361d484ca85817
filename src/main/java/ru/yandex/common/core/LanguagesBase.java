/*
 * Keeps the sorted language list and the current source/target pair, choosing defaults and working
 * out how a pair changes when one side is picked. Subclasses supply the saved pair, persistence
 * and change notification. pickDefaultPair, resolvePair and getLangName read the list that
 * setLangs builds. A side change flows through setLang, findPair (which reads the saved pair),
 * changePair (which detects no change or a swap), resolvePair (which fills titles and may replace
 * the other side) and applyPair (which caches and persists the pair). Static helpers classify
 * codes for detection, text direction and font.
 */
package ru.yandex.common.core;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.common.models.ILang;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;

public abstract class LanguagesBase {
    /**
     * This is the fallback English to Russian pair, titled with display names in the device's
     * default locale, that pickDefaultPair returns when nothing better matches.
     */
    private final LangPair defaultPair = new LangPair(
            new Lang("en", new Locale("en").getDisplayName()),
            new Lang("ru", new Locale("ru").getDisplayName()));
    /**
     * getPair reloads this from the saved pair whenever it is null or invalid, and applyPair
     * replaces it.
     */
    private LangPair currentPair;
    /**
     * This stays null until setLangs gets a non-null dirs list.
     */
    private List<Lang> languages;
    /**
     * Only setLoaded changes this, and isRtl answers false until it is true.
     */
    private boolean loaded = false;

    protected abstract LangPair getSavedPair();

    public abstract void notifyPairChanged(LangPair pair);

    protected abstract void persistPair(LangPair pair);

    public static String getInternalLangCode() {
        return "sjn";
    }

    public static boolean isInternalLang(String from) {
        return getInternalLangCode().equalsIgnoreCase(from);
    }

    public static boolean isInternalLang(ILang from) {
        return isInternalLang(from.getCode());
    }

    /**
     * Codes that auto-detection never runs for: emj, glt and the internal language, compared
     * case-insensitively (the same set the direction store refuses).
     */
    public static boolean isDetectionExcluded(String code) {
        if (code == null) {
            return false;
        }
        // Lower-casing with Locale.ROOT keeps the match independent of the device locale.
        String lower = code.toLowerCase(Locale.ROOT);
        return lower.equals("emj") || lower.equals("glt") || isInternalLang(lower);
    }

    /**
     * An empty or missing code cannot be detected from.
     */
    public static boolean isDetectionUnsupported(String code) {
        return code == null || code.isEmpty();
    }

    public boolean isCurrentInternal() {
        return isInternalLang((ILang) getFromLang());
    }

    protected JsonYandexGetLangList loadLangList(AssetManager assets, String curLocale) {
        Log.e("CURRENT LOCALE " + curLocale);
        String file = "confs/langs_en.json";
        // The negated condition holds only for "tr" (not "ru", not "uk", equal to "tr"); "ru" and
        // "uk" are handled below, and any other locale, such as "de", keeps langs_en.json.
        if (!(curLocale.equals("ru") || curLocale.equals("uk") || !curLocale.equals("tr"))) {
            file = "confs/langs_tr.json";
        }
        if (curLocale.equals("ru")) {
            file = "confs/langs_ru.json";
        }
        if (curLocale.equals("uk")) {
            file = "confs/langs_uk.json";
        }
        return JsonParser.parseLangList(IOUtils.readAsset(assets, file));
    }

    protected JsonYandexGetLangList loadDefaultLangList(AssetManager assets) {
        return JsonParser.parseLangList(IOUtils.readAsset(assets, "confs/langs_en.json"));
    }

    protected JsonYandexConfig loadConfig(AssetManager assets) {
        return JsonParser.parseConfig(IOUtils.readAsset(assets, "confs/config.json"));
    }

    /**
     * A missing or invalid saved pair falls back to pickDefaultPair.
     */
    protected LangPair getStartPair() {
        LangPair pair = getSavedPair();
        if (pair == null || !pair.isValid()) {
            pair = pickDefaultPair();
        }
        return pair;
    }

    /**
     * Returns the current pair without changing or persisting it.
     */
    public LangPair getCurrentPair() {
        return currentPair;
    }

    /**
     * This is a case-insensitive linear search that gives null when the list is unset or no code
     * matches.
     */
    public String getLangName(String code) {
        if (languages == null) {
            return null;
        }
        for (Lang lang : languages) {
            if (lang.getCode().equalsIgnoreCase(code)) {
                return lang.getTitle();
            }
        }
        return null;
    }

    /**
     * The subclass is notified before the caller gets the pair, and here the pair is neither
     * cached nor persisted.
     */
    protected LangPair createPair(String fromCode, String toCode) {
        LangPair pair = new LangPair(fromCode, toCode);
        notifyPairChanged(pair);
        return pair;
    }

    public void setLangs(List<String> dirs, Map<String, String> langsMap) {
        if (dirs != null) {
            languages = buildLangs(dirs, langsMap);
        }
    }

    /**
     * Codes with no name in langsMap are dropped, duplicates are kept, and the rest are sorted by
     * title. For example, dirs [en, xx] with a map of {en: "English"} gives one entry.
     */
    private static List<Lang> buildLangs(List<String> dirs, Map<String, String> langsMap) {
        List<Lang> langs = new ArrayList();
        for (String dir : dirs) {
            String langName = langsMap.get(dir);
            if (langName != null) {
                langs.add(new Lang(dir, langName));
            }
        }
        Collections.sort(langs, new LocaleSensitiveLangComparator());
        return langs;
    }

    /**
     * ruLang ends as the last entry whose code contains the device language code, and countryLang
     * as the "ru" entry. With English listed, the result is en to ruLang, or en to "ru" on an
     * English device. Without English it is the first entry to ruLang, and otherwise defaultPair.
     * For example, a "de" device with en and de listed gives en to de.
     */
    protected LangPair pickDefaultPair() {
        String country = CommonUtils.getLanguage2();
        Lang firstLang = null;
        Lang ruLang = null;
        Lang countryLang = null;
        Lang enLang = null;
        for (Lang lang : this.languages) {
            if (firstLang == null) {
                firstLang = lang;
            }
            // Because this uses contains rather than equals, a code that merely includes the
            // device code also matches.
            if (lang.getCode().contains(country)) {
                ruLang = lang;
            }
            if (lang.getCode().equalsIgnoreCase("en")) {
                enLang = lang;
            }
            if (lang.getCode().equalsIgnoreCase("ru")) {
                countryLang = lang;
            }
        }
        if (enLang != null) {
            if (country.equalsIgnoreCase("en") && countryLang != null) {
                ruLang = countryLang;
            }
            if (ruLang != null) {
                return new LangPair(enLang, ruLang);
            }
        } else if (ruLang != null) {
            return new LangPair(firstLang, ruLang);
        }
        return this.defaultPair;
    }

    public List<Lang> getLangs() {
        return languages;
    }

    protected boolean isLoaded() {
        return loaded;
    }

    protected void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * The result can still be null or invalid if the saved pair is.
     */
    public LangPair getPair() {
        if (this.currentPair == null || !this.currentPair.isValid()) {
            this.currentPair = getSavedPair();
        }
        return this.currentPair;
    }

    public Lang getFromLang() {
        return this.getPair() == null ? null : this.getPair().getFrom();
    }

    public Lang getToLang() {
        return this.getPair() == null ? null : this.getPair().getTo();
    }

    /**
     * An invalid pair is dropped without being cached, persisted or logged. A valid one is cached
     * as a new LangPair holding the same Lang objects.
     */
    private void applyPair(LangPair pair) {
        if (pair.isValid()) {
            this.currentPair = new LangPair(pair.getFrom(), pair.getTo());
            this.persistPair(this.currentPair);
            Log.d("Language pair is changed to " + this.currentPair.toString());
        }
    }

    /**
     * Only a pair with a missing title is notified here, and it is notified even if applyPair then
     * drops it as invalid.
     */
    public void setPair(LangPair pair) {
        this.storePairIfSaved(pair);
        this.applyPair(pair);
    }

    private void storePairIfSaved(LangPair pair) {
        if (pair.hasMissingTitle()) {
            this.notifyPairChanged(pair);
        }
    }

    /**
     * When firstLang is true the source is fixed and the target may be replaced, and when it is
     * false the reverse holds. The loop copies list titles into any side whose title is null,
     * changing those Lang objects in place, and checks whether the non-fixed side is listed. An
     * unlisted side is replaced by the entry matching the device language, else "ru", else the
     * first entry, else null.
     */
    private LangPair resolvePair(boolean firstLang, Lang oldFromLang, Lang oldToLang) {
        String countryCode;
        Lang firstNewLang;
        Lang fromLang = oldFromLang != null ? oldFromLang : this.getFromLang();
        Lang toLang = oldToLang != null ? oldToLang : this.getToLang();
        Lang fixedLang = firstLang ? fromLang : toLang;
        // From here on, fromLang names the replaceable side, whichever end of the pair it is.
        fromLang = firstLang ? toLang : fromLang;
        countryCode = CommonUtils.getLanguage2();
        Lang countryLang = null;
        Lang ruLang = null;
        boolean isExist = false;
        for (Lang lang : this.languages) {
            if (fixedLang.getTitle() == null && fixedLang.getCode().equalsIgnoreCase(lang.getCode())) {
                fixedLang.setTitle(lang.getTitle());
            }
            if (lang.getCode().equalsIgnoreCase(fromLang.getCode())) {
                if (fromLang.getTitle() == null) {
                    fromLang.setTitle(lang.getTitle());
                }
                isExist = true;
            } else if (lang.getCode().equalsIgnoreCase(countryCode)) {
                countryLang = lang;
            } else if ("ru".equalsIgnoreCase(lang.getCode())) {
                ruLang = lang;
            }
        }
        firstNewLang = fromLang;
        if (!isExist) {
            if (countryLang != null) {
                firstNewLang = countryLang;
            } else if (ruLang != null) {
                firstNewLang = ruLang;
            } else if (this.languages.size() > 0) {
                firstNewLang = this.languages.get(0);
            } else {
                firstNewLang = null;
            }
        }
        return new LangPair(firstLang ? fixedLang : firstNewLang, firstLang ? firstNewLang : fixedLang);
    }

    /**
     * Returns false when no pair is saved or the chosen side already holds newLang.
     */
    public boolean setLang(boolean firstlang, Lang newLang) {
        LangPair pair = findPair(firstlang, newLang);
        if (pair == null) {
            return false;
        }
        applyPair(pair);
        return true;
    }

    public boolean setFromLang(Lang lang) {
        return setLang(true, lang);
    }

    public boolean setToLang(Lang lang) {
        return setLang(false, lang);
    }

    /**
     * Choosing the language already on the other side swaps the pair. For example, on en to ru,
     * both setToLang(en) and setFromLang(ru) reach resolvePair with (ru, en) and give ru to en,
     * while setFromLang(de) gives de to ru.
     */
    private LangPair changePair(LangPair pair, boolean firstLang, Lang newLang) {
        Lang oldFromLang = pair.getFrom();
        Lang oldToLang = pair.getTo();
        if ((firstLang && oldFromLang.equals(newLang)) || (!firstLang && oldToLang.equals(newLang))) {
            return null;
        }
        boolean reverse = (firstLang && newLang.equals(oldToLang)) || (!firstLang && newLang.equals(oldFromLang));
        Lang fromLang = firstLang ? newLang : reverse ? oldToLang : oldFromLang;
        if (firstLang) {
            newLang = reverse ? oldFromLang : oldToLang;
        }
        return resolvePair(firstLang, fromLang, newLang);
    }

    /**
     * This works from the saved pair, not from currentPair.
     */
    public LangPair findPair(boolean firstlang, Lang newLang) {
        LangPair pair = getSavedPair();
        if (pair == null) {
            return null;
        }
        return changePair(pair, firstlang, newLang);
    }

    public static boolean isRtlLang(String lang) {
        return lang.equalsIgnoreCase("he")
                || lang.equalsIgnoreCase("ar")
                || lang.equalsIgnoreCase("yi")
                || lang.equalsIgnoreCase("fa")
                || lang.equalsIgnoreCase("ur");
    }

    /**
     * Before loading completes, this returns false without reading the pair.
     */
    public boolean isRtl(boolean firstLang) {
        if (!isLoaded()) {
            return false;
        }
        return isRtlLang(firstLang ? getFromLang().getCode() : getToLang().getCode());
    }

    /**
     * Whether text in the language is shown in the custom font: only the internal language is
     * (UiUtils.setCustomFont takes this flag).
     */
    // GUESS: the custom (Tengwar) font belongs to the internal language alone.
    public static boolean getFont(String lang) {
        return isInternalLang(lang);
    }

    /**
     * Whether text in the language runs right to left (the flag UiUtils.setTextDirection takes).
     * A null code counts as left to right.
     */
    public static boolean getTextDirection(String lang) {
        return lang != null && isRtlLang(lang);
    }

    /**
     * Turns the current pair around (source becomes target) and returns the new current pair. An
     * invalid or missing pair is left as it is.
     */
    public LangPair swapLangs() {
        LangPair pair = getPair();
        if (pair == null || !pair.isValid()) {
            return pair;
        }
        // setPair persists the reversed pair and makes it current, which the following getPair
        // returns.
        setPair(pair.reversed());
        return getPair();
    }

    /**
     * The pair photo translation uses.
     */
    // GUESS: the camera screen translates with the main pair, as its language bar shows getPair.
    public LangPair getOcrLangPair() {
        return getPair();
    }

    /**
     * The code of Sindarin, the app's internal language (never offered as a source language).
     */
    public static String getSindarinCode() {
        return getInternalLangCode();
    }

    /**
     * The available languages that have a title, sorted by display name (as setLangs keeps only
     * codes that have a title, this is the whole list).
     */
    // GUESS: "titled" names the title-filtered list that setLangs builds.
    public List<Lang> getTitledLangs() {
        return getLangs();
    }
}
