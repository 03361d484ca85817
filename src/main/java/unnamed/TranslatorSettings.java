/*
 * Mutable holder for translator state and loaded configuration values, with defaults set in the
 * field initialisers and the constructor. getTexts and getTranslations hand out copies, not the
 * stored lists. Languages are stored as "language,country" strings that setLanguages builds from
 * Locale objects and getLanguages parses back. setCallbacks keeps per-key state when the map is
 * replaced, and resetState also clears static fields of LastTranslation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import ru.yandex.common.utils.ArrUtils;

public final class TranslatorSettings {
    public String lastText;
    public String inputText;
    public String token;
    public String engine;
    public String ttsUrl;
    public ArrayList languages;
    public ArrayList selectedLanguages;
    public List texts;
    public List translations;
    public List favoriteList;
    public List historyList;
    public List sourceList;
    public List targetList;
    public Map callbacks;
    public Map cache;
    public List pending;
    public Map extras;
    public List languageList;
    public ListenerListChain listener;
    public EngineConfig engineConfig;
    public OcrConfig ocrConfig;
    public String ocrUrl;
    public ConnectionFactory2 hostConfig;
    public ParamsMap params;
    public int errorCount = 0;
    public int retryCount = 0;
    public int maxChars = 2000;
    public int attempts;
    public int batchSize = 100;
    public int timeoutSeconds;
    public boolean enabled = true;
    public boolean autoDetect = true;
    public boolean cacheEnabled = true;
    public long lastTimestamp = -1L;
    public boolean hasPendingInput;
    public boolean ocrEnabled = true;
    public FeaturesSettings features;
    // Values of translate_config.txt that ConfigRepository reads and keeps. The defaults are the
    // ones a config without the key gets.
    public int lastModifiedBuildNumber;
    public String uiLang;
    public List<String> langsTr;
    public List<String> langsLangDetector;
    public List<String> langsPredict;
    public List<String> langPairsDict;
    public List<String> examplesLangs;
    public Map<String, List<String>> langPairsTts;
    public int ttsSizeLimit = 100;
    public boolean ttsEnabled = true;
    public boolean ttsHostVerified = true;
    public boolean asrEnabled = true;
    public long ocrOnlineRealtimeThreshold = -1L;
    public List<String> ocrLangs;
    public ArrayList<String> asrNativeLangs;
    public Map<String, String> langTitles;
    public SwipeSettings swipe;
    public TrainingConfig training;
    public OfflineMappings offlineMappings;
    public boolean lastOfflineMode;
    public int lastCursorPosition;
    public int lastLVFavoritesItemIndex;

    /**
     * On top of the field initialisers, sets the engine name, the speech and OCR endpoints, a new
     * ConnectionFactory2 with its host filled in, and a timeoutSeconds of 60. Each instance gets
     * its own ConnectionFactory2.
     */
    public TranslatorSettings() {
        this.engine = "native";
        this.ttsUrl = "https://tts.example";
        this.ocrUrl = "https://ocr.example/ocr/v1.0";
        ConnectionFactory2 connectionFactory2 = new ConnectionFactory2();
        connectionFactory2.host = "pages.example";
        this.hostConfig = connectionFactory2;
        this.timeoutSeconds = 60;
    }

    /**
     * Clears the stored "last_input_text" preference and the in-memory input state.
     * LastTranslation.text and languagePair are static, so resetting one instance clears them for
     * every instance.
     */
    public final void resetState() {
        AppSettings2.getInstance().setString("last_input_text", null);
        this.lastText = null;
        this.inputText = null;
        this.hasPendingInput = false;
        // errorCount is reset along with the input fields, while retryCount and attempts keep
        // their values.
        this.errorCount = 0;
        LastTranslation.text = null;
        LastTranslation.languagePair = null;
    }

    /**
     * Returns a shallow copy, so adding or removing items does not change the stored list. A null
     * field stays null rather than becoming an empty list.
     */
    public final ArrayList getTexts() {
        List list = this.texts;
        if (list == null) {
            return null;
        }
        return new ArrayList(list);
    }

    /**
     * Follows the same rule as getTexts: null when unset, otherwise a new list over the same
     * elements.
     */
    public final ArrayList getTranslations() {
        List list = this.translations;
        if (list == null) {
            return null;
        }
        return new ArrayList(list);
    }

    public final ArrayList getLanguages() {
        // An empty stored list gives null, not an empty list, which matches setLanguages storing
        // null for empty input.
        if (ArrUtils.isEmpty(this.languages)) {
            return null;
        }
        ArrayList arrayList = this.languages;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each entry is a "language,country" string as setLanguages writes it, for example
            // "en,US", and TextUtils3.parseLocale turns it back.
            arrayList2.add(TextUtils3.parseLocale((String) it.next()));
        }
        return arrayList2;
    }

    public final void setCallbacks(Map map) {
        // State is carried over only when both maps exist. Setting the first map, or passing null,
        // replaces the field without copying anything.
        if (this.callbacks != null && map != null) {
            // Carry the state of existing entries over to the new ones with the same key
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Keys found only in the new map keep their own state, and keys found only in the
                // old map are dropped. For example, old {de: S} and new {de, fr} gives the new de
                // entry state S and leaves fr untouched.
                OfflinePackageConfig previous = (OfflinePackageConfig) this.callbacks.get(entry.getKey());
                if (previous != null) {
                    ((OfflinePackageConfig) entry.getValue()).setState(previous.getState());
                }
            }
        }
        this.callbacks = map;
    }

    public final void setLanguages(List arrayList) {
        // Null or empty input sets the field to null instead of storing an empty list.
        if (ArrUtils.isEmpty(arrayList)) {
            this.languages = null;
            return;
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Locale locale = (Locale) it.next();
            Pattern pattern = TextUtils3.TRIM_PATTERN;
            // getCountry returns an empty string when no country is set, so Locale("en") becomes
            // "en," and Locale("en", "US") becomes "en,US".
            arrayList2.add(locale.getLanguage() + "," + locale.getCountry());
        }
        this.languages = arrayList2;
    }
}
