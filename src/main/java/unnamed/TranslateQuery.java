package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One translation query of the translate screen: the input text, the language pair as codes, who
 * and what sent it, and the flags that choose which lookups TranslateController runs for it
 * (translation, suggestions or sentence, examples, offline). Built in full by the translate
 * presenter; TranslateController and SuggestTask derive changed copies through Builder.
 */
public final class TranslateQuery {
    /** The length the text is cut to before lookups; zero or less means no cut. */
    public final int limit;
    /** The translation model to ask for; null when the server picks. */
    public final String model;
    /** The character cap sent with an LLM request. */
    public final int maxChars;
    public final String sessionId;
    /** The client platform, "android". */
    public final String client;
    public final String ucid;
    public final List<String> texts;
    /** The request id; a result without its own id is reported under it. */
    public final String id;
    public final String sourceLang;
    public final String targetLang;
    /** Lets the language be detected from the text. */
    public final boolean detect;
    /** Translates with the installed offline package instead of the server. */
    public final boolean offline;
    /** Asks for the sentence or suggestion lookup along with the query. */
    public final boolean withSentence;
    /** The user asked for this translation; only then are its errors shown. */
    public final boolean userInitiated;
    /** Runs the translation itself; false leaves only the dictionary and examples lookups. */
    public final boolean complete;
    /** Translates even while the text still ends inside a word. */
    public final boolean force;
    /** Asks for the examples (or suggestions) lookup along with the query. */
    public final boolean withExamples;
    /** How the text was entered ("unknown" when not known). */
    public final String voiceSource;
    /** The model the fast translator is told to use; "" for none. */
    public String modelOverride;
    /** The query holds a text that is not empty (the translate presenter passes such a text on as the input). */
    public final boolean hasText;

    public TranslateQuery(int limit, String model, int maxChars, String sessionId, String client, String ucid, List<String> texts, String id, String sourceLang, String targetLang, boolean detect, boolean offline, boolean withSentence, boolean userInitiated, boolean complete, boolean force, boolean withExamples, String voiceSource) {
        this.limit = limit;
        this.model = model;
        this.maxChars = maxChars;
        this.sessionId = sessionId;
        this.client = client;
        this.ucid = ucid;
        this.texts = texts;
        this.id = id;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.detect = detect;
        this.offline = offline;
        this.withSentence = withSentence;
        this.userInitiated = userInitiated;
        this.complete = complete;
        this.force = force;
        this.withExamples = withExamples;
        this.voiceSource = voiceSource;
        this.hasText = texts != null && !texts.isEmpty() && texts.get(0) != null && !texts.get(0).isEmpty();
    }

    /**
     * The first text; "" when the query holds none.
     */
    public final String getText() {
        return this.texts == null || this.texts.isEmpty() ? "" : this.texts.get(0);
    }

    public final String getId() {
        return this.id;
    }

    public final ActionParams getLanguagePair() {
        return new ActionParams(this.sourceLang, this.targetLang);
    }

    /**
     * A query is valid when it has text and both language codes.
     */
    public final boolean isValid() {
        return getText().length() > 0 && getLanguagePair().isValid();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TranslateQuery)) {
            return false;
        }
        TranslateQuery other = (TranslateQuery) object;
        return this.limit == other.limit && equal(this.model, other.model) && this.maxChars == other.maxChars
                && equal(this.sessionId, other.sessionId) && equal(this.client, other.client) && equal(this.ucid, other.ucid)
                && equal(this.texts, other.texts) && equal(this.id, other.id) && equal(this.sourceLang, other.sourceLang)
                && equal(this.targetLang, other.targetLang) && this.detect == other.detect && this.offline == other.offline
                && this.withSentence == other.withSentence && this.userInitiated == other.userInitiated
                && this.complete == other.complete && this.force == other.force && this.withExamples == other.withExamples
                && equal(this.voiceSource, other.voiceSource) && equal(this.modelOverride, other.modelOverride);
    }

    @Override
    public final int hashCode() {
        Object[] values = {this.limit, this.model, this.maxChars, this.sessionId, this.client, this.ucid, this.texts, this.id,
                this.sourceLang, this.targetLang, this.detect, this.offline, this.withSentence, this.userInitiated,
                this.complete, this.force, this.withExamples, this.voiceSource, this.modelOverride};
        return Arrays.hashCode(values);
    }

    private static boolean equal(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /**
     * Copies a query, changes some of its values and builds the new query.
     */
    public static final class Builder {
        public int limit;
        public String model;
        public int maxChars;
        public String sessionId;
        public String client;
        public String ucid;
        public List<String> texts = new ArrayList<>();
        public String id;
        public String sourceLang;
        public String targetLang;
        public boolean detect;
        public boolean offline;
        public boolean withSentence;
        public boolean userInitiated;
        public boolean complete;
        public boolean force;
        public boolean withExamples;
        public String voiceSource;
        public String modelOverride;

        public final void copyFrom(TranslateQuery query) {
            this.limit = query.limit;
            this.model = query.model;
            this.maxChars = query.maxChars;
            this.sessionId = query.sessionId;
            this.client = query.client;
            this.ucid = query.ucid;
            this.texts = query.texts == null ? new ArrayList<>() : new ArrayList<>(query.texts);
            this.id = query.id;
            this.sourceLang = query.sourceLang;
            this.targetLang = query.targetLang;
            this.detect = query.detect;
            this.offline = query.offline;
            this.withSentence = query.withSentence;
            this.userInitiated = query.userInitiated;
            this.complete = query.complete;
            this.force = query.force;
            this.withExamples = query.withExamples;
            this.voiceSource = query.voiceSource;
            this.modelOverride = query.modelOverride;
        }

        /**
         * Replaces the texts with this one text.
         */
        public final void setText(String text) {
            ArrayList<String> list = new ArrayList<>();
            list.add(text);
            this.texts = list;
        }

        public final TranslateQuery build() {
            TranslateQuery query = new TranslateQuery(this.limit, this.model, this.maxChars, this.sessionId, this.client, this.ucid,
                    this.texts, this.id, this.sourceLang, this.targetLang, this.detect, this.offline, this.withSentence,
                    this.userInitiated, this.complete, this.force, this.withExamples, this.voiceSource);
            query.modelOverride = this.modelOverride;
            return query;
        }
    }
}
