package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.utils.CommonUtils;

/**
 * The store of one translate direction (the language pair). The pair is read from and written to
 * the given PageSource: DirectionPreferenceSource for the main screen, TranslateDirectionStore for
 * the popup. Without a stored pair it starts from en and the device language.
 */
public final class ViewHolderFactory2 {
    /**
     * Compose stability of the class (0: stable); callers read it to have the class initialized.
     */
    public static final int STABILITY;

    public final Context context;
    /**
     * The app's language settings (the app component's pairKind20, a LanguageSettings, which
     * LanguageAvailability reads as its extra languages, TranslateApp's storageHolder): its list is
     * the config's language list while none is stored; any object is taken (the tests hand a
     * unnamed.StorageHolder).
     */
    public final Object storage;
    public final ConfigRepository configRepository;
    public final PageSource directionSource;
    public final LanguageAvailability availability;
    /**
     * Language names by code (the stored config's titles: loadLanguages); null until a language list
     * is known.
     */
    public Map languageMap;
    /**
     * The languages offered on either side (the items of the quick translate screen's language
     * menus, TextItems of code and title: loadLanguages); empty until a language list is known, as
     * languageMap is null until then.
     */
    public final List languages = new ArrayList();
    private ActionParams current;
    /** The current pair as a flow; made on the first getPairs, so the stored pair is not read before. */
    private kotlinx.coroutines.flow.MutableStateFlow<ActionParams> pairs;

    public ViewHolderFactory2(Context context, Object storage, ConfigRepository configRepository, PageSource directionSource, LanguageAvailability availability) {
        this.context = context;
        this.storage = storage;
        this.configRepository = configRepository;
        this.directionSource = directionSource;
        this.availability = availability;
        loadLanguages();
    }

    /**
     * Takes the language list of the stored config: its titles as languageMap, and its translation
     * languages that have a title, sorted by title, as languages (the list the language sheet shows,
     * EventHolder). GUESS: the config is what the store is given for, and the other version's
     * language controller loaded its languages and titles when built and on reload.
     */
    private void loadLanguages() {
        TranslatorSettings config = this.configRepository.config;
        // With no list stored (a fresh install), the shared config takes the language settings'
        // list (the loaded translator config's langs.trnsl: the bundled copy until the service's
        // arrives), named by the app's own titles (LocaleResources). GUESS: the pair store is handed
        // the language settings for this.
        if (config.langsTr == null && this.storage instanceof ExtraLanguageSource) {
            config.langsTr = ((ExtraLanguageSource) this.storage).get();
        }
        if (config.langTitles == null && config.langsTr != null) {
            Map<String, String> titles = new java.util.HashMap<>();
            for (String code : config.langsTr) {
                int title = LocaleResources.lookupResourceId(code);
                if (title != 0) {
                    titles.put(code, this.context.getString(title));
                }
            }
            config.langTitles = titles;
        }
        this.languageMap = config.langTitles;
        this.languages.clear();
        for (Object entry : EventHolder.titledLanguages(config)) {
            LanguageEntry language = (LanguageEntry) entry;
            this.languages.add(new TextItem(language.code, language.name));
        }
    }

    /**
     * The current pair: the last one set, else the stored one, else the default.
     */
    public final ActionParams getCurrent() {
        if (this.current == null) {
            ActionParams stored = this.directionSource.getCurrent();
            this.current = stored != null ? stored : defaultPair();
        }
        return this.current;
    }

    /**
     * Forgets the pair in memory, so the next getCurrent reads the stored one again (another
     * screen may have stored a new pair meanwhile), and takes the config's language list again.
     */
    public final void reload() {
        this.current = null;
        loadLanguages();
        if (this.pairs != null) {
            this.pairs.setValue(getCurrent());
        }
    }

    /**
     * The current pair and each pair the store takes after it (update, swap, select, reload), for the
     * views that show the pair: a pair chosen on one screen (the language sheet) reaches the others.
     */
    public final kotlinx.coroutines.flow.StateFlow<ActionParams> getPairs() {
        if (this.pairs == null) {
            this.pairs = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(getCurrent());
        }
        return this.pairs;
    }

    /**
     * Sets and stores a valid pair. Returns false when the pair is invalid or already current.
     */
    public final boolean update(ActionParams pair) {
        if (pair == null || !pair.isValid() || pair.equals(getCurrent())) {
            return false;
        }
        this.current = pair;
        this.directionSource.setCurrent(pair);
        if (this.pairs != null) {
            this.pairs.setValue(pair);
        }
        return true;
    }

    /**
     * Chooses language for the source side (the pair findPair gives) and stores it. Returns false
     * when nothing changed.
     */
    public final boolean select(LanguageCode language) {
        return update(findPair(language, true));
    }

    /**
     * The current pair, as the offline language detection reads it to load the detector
     * (TranslationTask kind 3; see getCurrent).
     */
    public final ActionParams createParams() {
        return getCurrent();
    }

    /**
     * The current pair, as the quick translate screen reads it (see getCurrent).
     */
    public final ActionParams getLanguagePair() {
        return getCurrent();
    }

    /**
     * The current pair, as the search input submits it (SearchInputController; see getCurrent).
     */
    public final ActionParams buildParams() {
        return getCurrent();
    }

    /**
     * The text SearchTextChangeHandler compares the typed text with. That handler is built only by
     * SearchInputController, which nothing constructs; no body known.
     */
    public final String currentText() {
        throw new UnsupportedOperationException("SearchTextChangeHandler (SearchInputController, not built): currentText");
    }

    /**
     * Chooses the language of the source side (as select does). Returns false when nothing
     * changed.
     */
    public final boolean selectSourceLanguage(LanguageCode language) {
        return update(findPair(language, true));
    }

    /**
     * Chooses the language of the target side, turning the pair around when the language is the
     * current source. Returns false when nothing changed.
     */
    public final boolean selectTargetLanguage(LanguageCode language) {
        return update(findPair(language, false));
    }

    /**
     * Turns the current pair around: en-ru becomes ru-en.
     */
    public final boolean swap() {
        ActionParams pair = getCurrent();
        return update(new ActionParams(pair.target, pair.source));
    }

    /**
     * The pair that choosing the language on one side gives, from the current pair: choosing the
     * language of the other side turns the pair around (en-ru with source ru gives ru-en), any
     * other replaces that side (en-ru with target de gives en-de). Null when the language already
     * holds that side.
     */
    public final ActionParams findPair(LanguageCode language, boolean source) {
        ActionParams pair = getCurrent();
        String code = language.code;
        if (code.equals(source ? pair.getSourceCode() : pair.getTargetCode())) {
            return null;
        }
        boolean reverse = code.equals(source ? pair.getTargetCode() : pair.getSourceCode());
        if (source) {
            return new ActionParams(language, reverse ? pair.source : pair.target);
        }
        return new ActionParams(reverse ? pair.target : pair.source, language);
    }

    /**
     * The language's name from the language list, else its name in the current locale.
     */
    public final String getName(String code) {
        Map names = this.languageMap;
        String name = names != null ? (String) names.get(code) : null;
        return new LanguageCode(code, name).displayName();
    }

    /**
     * True when both languages of the pair may be offered.
     */
    public final boolean isSupported(ActionParams pair) {
        return this.availability.isLanguageEnabled(pair.getSourceCode()) && this.availability.isLanguageEnabled(pair.getTargetCode());
    }

    /**
     * Whether the language is written right to left.
     */
    public static boolean isRtl(String code) {
        return code != null && LanguagesBase.isRtlLang(code);
    }

    /**
     * A language code as the store keeps it: trimmed and in lower case.
     */
    public static String normalize(String code) {
        return code.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * en to the device language; en to ru on an English device.
     */
    static ActionParams defaultPair() {
        String device = CommonUtils.getLanguage2();
        if (device == null || device.length() == 0 || device.equalsIgnoreCase("en")) {
            device = "ru";
        }
        return new ActionParams("en", device.toLowerCase(Locale.ROOT));
    }

    static {
        STABILITY = 0;
    }
}
