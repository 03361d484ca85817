/*
 * Holds the translator's settings as one Jackson-serializable object that leaves out null fields:
 * server-driven limits, language lists, speech recognition, text-to-speech and OCR settings,
 * proxy, and offline package metadata. It also stores last-session state such as the last
 * translation, dictionary, cursor and suggestions. updateFromJson copies a parsed server config
 * in, one group at a time, for each group present. updateLastTranslation and the two clear methods
 * change the last-session fields, and they also touch AppPreferences and SavedTranslation. Getters
 * mostly return stored references, except that TTS locales are converted between language tags and
 * Locale objects.
 */
package ru.yandex.translate.storage;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexGetLangList;

import ru.yandex.common.utils.ArrUtils;
import ru.yandex.mt.text.LocaleUtils;
import unnamed.SavedTranslation;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
public final class TranslateConfig {
    private int lastModifiedBuildNumber = 0;
    /**
     * Default used until a server config with a tr block supplies a value.
     */
    private int trMaxTextLen = 2000;
    private List<String> LangsTr;
    private List<String> LangsPredict;
    private List<String> LangPairsDict;
    private List<String> LangsLangDetector; // языки для определения языка
    private List<String> examplesLangs;

    private String ttsHost = "https://tts.voicetech.yandex.net";
    /**
     * Default until the server tts block overwrites it.
     */
    private int ttsSizeLimit = 100;
    private boolean ttsEnabled = true;
    /**
     * Kept as a raw string; this class never interprets it, unlike the asr priority.
     */
    private String ttsPriority = "native";
    private boolean isTtsHostVerified = true;
    /**
     * Stored as language-tag strings so the list serializes as plain text; null means none, and
     * the setter never stores an empty list.
     */
    private List<String> ttsNativeLocales;

    private boolean asrEnabled = true;
    /**
     * Read by isAsrSpeechkitPriority, which treats any non-null value other than "native" in any
     * case as true, so "online" gives true and "NATIVE" or null give false.
     */
    private String asrPriority = "native";
    private List<String> asrInstalledLangs;
    private List<String> asrYaLangs;

    /**
     * Default of -1 until the server ocr block supplies a value.
     */
    private long ocrOnlineRealtimeThreshold = -1L;
    private boolean ocrEnabled = true;
    private String ocrHost = "https://translate.yandex.net/ocr/v1.0";
    private List<String> ocrLangs;

    private Map<String, String> LangTitles;
    private Map<String, List<String>> LangPairsTts; // available langs for tts api
    private List<String> langsTopUsageSource;
    private List<String> langsTopUsageTarget;
    private String UiLang;
    private String LastTranslation;
    /**
     * Overwritten by every updateFromJson call, even when the config has no features.
     */
    private JsonYandexConfig.Features features;
    /**
     * The non-null default lasts only until updateFromJson, which sets whatever the config holds,
     * null included.
     */
    private JsonYandexConfig.Url url = new JsonYandexConfig.Url("z5h64q92x9.net");

    private String LastDict;
    private boolean LastOfflineMode;
    private int LastCursorPosition;
    private List<String> LastSuggestItems;
    private int LastSuggestPos;
    /**
     * Proxy from the server config; a null host or a negative port means none.
     */
    private String proxyHost;
    /**
     * -1 is the "no proxy port" value that updateFromJson also writes when the config gives no
     * port.
     */
    private int proxyPort = -1;
    private int LastLVFavoritesItemIndex;
    private int predictorValidKeyboardHeight = 60;

    private JsonYandexConfig.Swipe swipe;
    private JsonYandexConfig.Training training;
    private JsonYandexConfig.Components offlineComponents;
    private JsonYandexConfig.Mappings offlineMappings;
    /**
     * On each replacement, the status of packages already known is carried over; see
     * setOfflinePackages.
     */
    private Map<String, JsonYandexConfig.LangsExt> offlinePackages;
    /**
     * Only the "enablepunctuation" key is read in this class.
     */
    private Map<String, String> asrYsk_params;

    /**
     * Clears everything updateLastTranslation sets, plus the cursor position and both kinds of
     * SavedTranslation data.
     */
    public void clearSavedTextTrData() {
        AppPreferences.getInstance().setLastInputText(null);
        setLastDict(null);
        setLastTranslation(null);
        setLastOfflineMode(false);
        setLastCursorPosition(0);
        SavedTranslation.setLastTranslationData(null);
        SavedTranslation.setLastDictData(null);
    }

    /**
     * Narrower than clearSavedTextTrData: it keeps the input text, offline mode, cursor and the
     * saved dictionary data.
     */
    public void clearSavedTrData() {
        setLastDict(null);
        setLastTranslation(null);
        SavedTranslation.setLastTranslationData(null);
    }

    public List<String> getAsrNativeLangs() {
        return asrInstalledLangs;
    }

    public List<String> getExamplesLangs() {
        return examplesLangs;
    }

    public JsonYandexConfig.Features getFeatures() {
        return features;
    }

    public List<String> getLangPairsDict() {
        return LangPairsDict;
    }

    public Map<String, List<String>> getLangPairsTts() {
        return LangPairsTts;
    }

    public Map<String, String> getLangTitles() {
        return LangTitles;
    }

    public List<String> getLangsLangDetector() {
        return LangsLangDetector;
    }

    public List<String> getLangsPredict() {
        return LangsPredict;
    }

    public List<String> getLangsTopUsageSource() {
        return langsTopUsageSource;
    }

    public List<String> getLangsTopUsageTarget() {
        return langsTopUsageTarget;
    }

    public List<String> getLangsTr() {
        return LangsTr;
    }

    public int getLastCursorPosition() {
        return LastCursorPosition;
    }

    public String getLastDict() {
        return LastDict;
    }

    public int getLastLVFavoritesItemIndex() {
        return LastLVFavoritesItemIndex;
    }

    public int getLastModifiedBuildNumber() {
        return lastModifiedBuildNumber;
    }

    public String getLastTranslation() {
        return LastTranslation;
    }

    public String getOcrHost() {
        return ocrHost;
    }

    public List<String> getOcrLangs() {
        return ocrLangs;
    }

    public long getOcrOnlineRealtimeThreshold() {
        return ocrOnlineRealtimeThreshold;
    }

    public JsonYandexConfig.Components getOfflineComponents() {
        return offlineComponents;
    }

    public JsonYandexConfig.Mappings getOfflineMappings() {
        return offlineMappings;
    }

    public Map<String, JsonYandexConfig.LangsExt> getOfflinePackages() {
        return offlinePackages;
    }

    public int getPredictorValidKeyboardHeight() {
        return predictorValidKeyboardHeight;
    }

    public JsonYandexConfig.Swipe getSwipe() {
        return swipe;
    }

    public int getTrMaxTextLen() {
        return trMaxTextLen;
    }

    public JsonYandexConfig.Training getTraining() {
        return training;
    }

    public String getTtsHost() {
        return ttsHost;
    }

    /**
     * Returns null when ArrUtils.isEmpty reports the stored list empty. Otherwise it builds a new
     * list on each call, so callers can change it without touching this config.
     */
    public List<Locale> getTtsNativeLocales() {
        if (ArrUtils.isEmpty(ttsNativeLocales)) {
            return null;
        }

        final List<Locale> nativeLocales = new ArrayList<>(ttsNativeLocales.size());
        for (String nativeLocale : ttsNativeLocales) {
            nativeLocales.add(LocaleUtils.toLocale(nativeLocale));
        }
        return nativeLocales;
    }

    public String getTtsPriority() {
        return ttsPriority;
    }

    public int getTtsSizeLimit() {
        return ttsSizeLimit;
    }

    public String getUiLang() {
        return UiLang;
    }

    public JsonYandexConfig.Url getUrl() {
        return url;
    }

    /**
     * True only for the value "true" in any case, so "TRUE" gives true while "1", a missing key or
     * a null map give false.
     */
    public boolean isAsrEnablePunctuation() {
        if (asrYsk_params == null)
            return false;
        String value = asrYsk_params.get("enablepunctuation");
        return value != null && value.equalsIgnoreCase("true");
    }

    public boolean isAsrEnabled() {
        return asrEnabled;
    }

    public boolean isAsrSpeechkitPriority() {
        return asrPriority != null && !asrPriority.equalsIgnoreCase("native");
    }

    /**
     * Exact match against the server list; a null list means no language is available.
     */
    public boolean isAsrYaLangAvailable(String lang) {
        return asrYaLangs != null && asrYaLangs.contains(lang);
    }

    public boolean isLastOfflineMode() {
        return LastOfflineMode;
    }

    public boolean isOcrEnabled() {
        return ocrEnabled;
    }

    public boolean isTtsEnabled() {
        return ttsEnabled;
    }

    public boolean isTtsHostVerified() {
        return isTtsHostVerified;
    }

    /**
     * Reads the config held by ConfigRepository rather than this instance's field. It is true only
     * when that map has a non-empty voice list for the language.
     */
    public boolean isYaTtsLangAvailable(String lang) {
        final Map<String, List<String>> langPairsTts = ConfigRepository.getInstance().getConfig().getLangPairsTts();
        if (langPairsTts == null) {
            return false;
        }
        final List<String> availableVoices = langPairsTts.get(lang);
        return availableVoices != null && availableVoices.size() > 0;
    }

    public void setAsrEnabled(boolean asrEnabled) {
        this.asrEnabled = asrEnabled;
    }

    public void setAsrNativeLangs(List<String> asrInstalledLangs) {
        this.asrInstalledLangs = asrInstalledLangs;
    }

    public void setAsrPriority(String asrPriority) {
        this.asrPriority = asrPriority;
    }

    public void setAsrYaLangs(List<String> asrYaLangs) {
        this.asrYaLangs = asrYaLangs;
    }

    public void setAsrYsk_params(Map<String, String> asrYsk_params) {
        this.asrYsk_params = asrYsk_params;
    }

    public void setExamplesLangs(List<String> examplesLangs) {
        this.examplesLangs = examplesLangs;
    }

    public void setFeatures(JsonYandexConfig.Features features) {
        this.features = features;
    }

    public void setLangPairsDict(List<String> langPairsDict) {
        LangPairsDict = langPairsDict;
    }

    public void setLangPairsTts(Map<String, List<String>> langPairsTts) {
        LangPairsTts = langPairsTts;
    }

    public void setLangTitles(Map<String, String> langTitles) {
        LangTitles = langTitles;
    }

    public void setLangsLangDetector(List<String> langsLangDetector) {
        LangsLangDetector = langsLangDetector;
    }

    public void setLangsPredict(List<String> langsPredict) {
        LangsPredict = langsPredict;
    }

    public void setLangsTopUsageSource(List<String> langsTopUsageSource) {
        this.langsTopUsageSource = langsTopUsageSource;
    }

    public void setLangsTopUsageTarget(List<String> langsTopUsageTarget) {
        this.langsTopUsageTarget = langsTopUsageTarget;
    }

    public void setLangsTr(List<String> langsTr) {
        LangsTr = langsTr;
    }

    public void setLastCursorPosition(int lastCursorPosition) {
        LastCursorPosition = lastCursorPosition;
    }

    public List<String> getLastSuggestItems() {
        return LastSuggestItems;
    }

    public void setLastSuggestItems(List<String> lastSuggestItems) {
        LastSuggestItems = lastSuggestItems;
    }

    public int getLastSuggestPos() {
        return LastSuggestPos;
    }

    public void setLastSuggestPos(int lastSuggestPos) {
        LastSuggestPos = lastSuggestPos;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setLastDict(String lastDict) {
        LastDict = lastDict;
    }

    public void setLastLVFavoritesItemIndex(int lastLVFavoritesItemIndex) {
        LastLVFavoritesItemIndex = lastLVFavoritesItemIndex;
    }

    public void setLastModifiedBuildNumber(int latestModifiedBuildNumber) {
        this.lastModifiedBuildNumber = latestModifiedBuildNumber;
    }

    public void setLastOfflineMode(boolean lastOfflineMode) {
        LastOfflineMode = lastOfflineMode;
    }

    public void setLastTranslation(String lastTranslation) {
        LastTranslation = lastTranslation;
    }

    public void setOcrEnabled(boolean ocrEnabled) {
        this.ocrEnabled = ocrEnabled;
    }

    public void setOcrHost(String ocrHost) {
        this.ocrHost = ocrHost;
    }

    public void setOcrLangs(List<String> ocrLangs) {
        this.ocrLangs = ocrLangs;
    }

    public void setOcrOnlineRealtimeThreshold(long ocrOnlineRealtimeThreshold) {
        this.ocrOnlineRealtimeThreshold = ocrOnlineRealtimeThreshold;
    }

    public void setOfflineComponents(JsonYandexConfig.Components offlineComponents) {
        this.offlineComponents = offlineComponents;
    }

    public void setOfflineMappings(JsonYandexConfig.Mappings mappings) {
        this.offlineMappings = mappings;
    }

    /**
     * For each incoming key that the current map already holds, the current status is copied onto
     * the incoming object, which is changed in place. If the current map has "en" with status S
     * and the incoming map has "en" and "fr", then "en" gets S and "fr" keeps its incoming status.
     * A null argument clears the map.
     */
    public void setOfflinePackages(Map<String, JsonYandexConfig.LangsExt> langsExts) {
        if (offlinePackages != null && langsExts != null) {
            for (Map.Entry<String, JsonYandexConfig.LangsExt> entry : langsExts.entrySet()) {
                JsonYandexConfig.LangsExt current = offlinePackages.get(entry.getKey());
                if (current != null) {
                    entry.getValue().setStatus(current.getStatus());
                }
            }
        }
        this.offlinePackages = langsExts;
    }

    public void setPredictorValidKeyboardHeight(int predictorValidKeyboardHeight) {
        this.predictorValidKeyboardHeight = predictorValidKeyboardHeight;
    }

    public void setSwipe(JsonYandexConfig.Swipe swipe) {
        this.swipe = swipe;
    }

    public void setTrMaxTextLen(int trMaxTextLen) {
        this.trMaxTextLen = trMaxTextLen;
    }

    public void setTraining(JsonYandexConfig.Training training) {
        this.training = training;
    }

    public void setTtsEnabled(boolean ttsEnabled) {
        this.ttsEnabled = ttsEnabled;
    }

    public void setTtsHost(String ttsHost) {
        this.ttsHost = ttsHost;
    }

    public void setTtsHostVerified(boolean ttsHostVerified) {
        isTtsHostVerified = ttsHostVerified;
    }

    /**
     * A null or empty list is stored as null. Otherwise each Locale becomes its language tag, so a
     * Locale for English in the US is stored as "en-US".
     */
    public void setTtsNativeLocales(List<Locale> nativeLocales) {
        if (ArrUtils.isEmpty(nativeLocales)) {
            ttsNativeLocales = null;
            return;
        }

        final List<String> locales = new ArrayList<>(nativeLocales.size());
        for (Locale locale : nativeLocales) {
            locales.add(locale.toLanguageTag());
        }
        this.ttsNativeLocales = locales;
    }

    public void setTtsPriority(String priority) {
        this.ttsPriority = priority;
    }

    public void setTtsSizeLimit(int ttsSizeLimit) {
        this.ttsSizeLimit = ttsSizeLimit;
    }

    public void setUiLang(String uiLang) {
        UiLang = uiLang;
    }

    public void setUrl(JsonYandexConfig.Url url) {
        this.url = url;
    }


    /**
     * Only the language titles come from this response; a null response changes nothing.
     */
    public void updateFromJson(JsonYandexGetLangList langsJson) {
        if (langsJson == null) {
            return;
        }

        setLangTitles(langsJson.getLangs());

    }

    /**
     * The input text goes to AppPreferences and the rest goes into this object; the cursor
     * position is left untouched.
     */
    public void updateLastTranslation(String textToTranslate,
                                      String translationHtml,
                                      String dictHtml,
                                      boolean offineMode) {
        AppPreferences.getInstance().setLastInputText(textToTranslate);
        setLastTranslation(translationHtml);
        setLastDict(dictHtml);
        setLastOfflineMode(offineMode);
    }

    /**
     * A null config changes nothing. A guarded group is applied only when present, but it then
     * overwrites each of its fields even with null. URL, features and proxy are always
     * overwritten.
     */
    public void updateFromJson(JsonYandexConfig configJson) {
        if (configJson == null) {
            return;
        }

        if (configJson.getTr() != null) {
            setTrMaxTextLen(configJson.getTr().getMax_text_len());
        }

        final JsonYandexConfig.Langs langs = configJson.getLangs();
        if (langs != null) {
            // Each list is replaced even if the config leaves it null.
            setLangsTr(langs.getTrnsl());
            setLangsPredict(langs.getPdct());
            setLangPairsDict(langs.getDict());
            setExamplesLangs(langs.getExmpls());
            setLangsLangDetector(langs.getDtctr());
        }

        if (configJson.getPredictor() != null) {
            setPredictorValidKeyboardHeight(configJson.getPredictor().getValid_keyboard_height_pct());
        }

        //==== TTS ========
        if (configJson.getTts() != null) {
            // The host is replaced with the config's value even when that is null, which discards
            // the default.
            setTtsHost(configJson.getTts().getHost());
            setLangPairsTts(configJson.getTts().getLangs());
            setTtsSizeLimit(configJson.getTts().getSize_limit());
            setTtsEnabled(configJson.getTts().isEnabled());
            setTtsPriority(configJson.getTts().getPriority());
        }
        //==== ASR ========
        if (configJson.getAsr() != null) {
            // The locally set installed-language list is not affected by the server config.
            setAsrEnabled(configJson.getAsr().isEnabled());
            setAsrYaLangs(configJson.getAsr().getLangs());
            setAsrPriority(configJson.getAsr().getPriority());
            setAsrYsk_params(configJson.getAsr().getYsk_params());
        }
        //==== OCR ========
        if (configJson.getOcr() != null) {
            setOcrOnlineRealtimeThreshold(configJson.getOcr().getOnline_realtime_threshold());
            setOcrEnabled(configJson.getOcr().isEnabled());
            setOcrHost(configJson.getOcr().getHost());
            setOcrLangs(configJson.getOcr().getLangs());
        }

        setUrl(configJson.getUrl());
        setFeatures(configJson.getFeatures());

        final JsonYandexConfig.Proxy proxy = configJson.getProxy();
        // A config without a proxy block clears any earlier proxy. A block with a host but no port
        // gives that host with port -1.
        setProxyHost(proxy != null ? proxy.getHost() : null);
        setProxyPort(proxy != null && proxy.getPort() != null ? proxy.getPort() : -1);

        if (configJson.getSmart_alerts() != null) {
            setSwipe(configJson.getSmart_alerts().getSwipe());
            setTraining(configJson.getSmart_alerts().getTraining());
        }
        final JsonYandexConfig.Offline offline = configJson.getOffline();
        // Packages pass through setOfflinePackages, so statuses already known survive the refresh.
        if (offline != null) {
            setOfflineMappings(offline.getMappings());
            setOfflinePackages(offline.getPackages());
            setOfflineComponents(offline.getComponents());
        }
    }
}
