package unnamed;

/**
 * A translation direction: a source and a target language. Its string form joins the two codes
 * with a hyphen, so en to ru gives "en-ru".
 */
public final class ActionParams {
    public final LanguageCode source;
    public final LanguageCode target;

    public ActionParams(LanguageCode source, LanguageCode target) {
        this.source = source;
        this.target = target;
    }

    public ActionParams(String source, String target) {
        this(new LanguageCode(source, null), new LanguageCode(target, null));
    }

    /**
     * Splits "en-ru" on the first hyphen. Null, or a string without a hyphen, gives null.
     */
    public static ActionParams parse(String str) {
        if (str == null) {
            return null;
        }
        int dash = str.indexOf('-');
        if (dash < 0) {
            return null;
        }
        return new ActionParams(str.substring(0, dash), str.substring(dash + 1));
    }

    public final String getSourceCode() {
        return this.source.code;
    }

    public final String getTargetCode() {
        return this.target.code;
    }

    /**
     * The font style for text in the target language: the text views pick their font by language
     * code (the source side passes source.code the same way).
     */
    public final String getTargetFontStyle() {
        return getTargetCode();
    }

    /**
     * The language tag for locale spans on result text in the target language.
     */
    public final String getLocaleTag() {
        return getTargetCode();
    }

    /**
     * The pair as "source-target", the form that parse reads back.
     */
    public final String getDirection() {
        return getSourceCode() + "-" + getTargetCode();
    }

    /** The pair as it shows in log text: the same "source-target" form as getDirection. */
    /** The key the offline packages' states are kept under: the direction (as packages are matched). */
    public final String key() {
        return getDirection();
    }

    /** The same key under the getter name the OCR image jobs call. */
    public final String getKey() {
        return key();
    }

    /** The pair's code in a translation report: the same "source-target" form. */
    public final String code() {
        return getDirection();
    }

    /** The source language, under the name the flow collectors read it by. */
    public final LanguageCode getFirst() {
        return this.source;
    }

    /** The target language, under the name the flow collectors read it by. */
    public final LanguageCode getSecond() {
        return this.target;
    }

    /**
     * The second half of the pair as FilterSpec.matches compares it, beside the source's id: the
     * target's code (GUESS: a result belongs to the current pair when both codes match).
     */
    public final String getVariant() {
        return getTargetCode();
    }

    public final String describe() {
        return getDirection();
    }

    /**
     * The pair's id in an event report (the realtime screen's "open in the app" event): the same
     * "source-target" form (GUESS: the report shows the direction).
     */
    public final String getId() {
        return getDirection();
    }

    /**
     * True when both codes are non-empty.
     */
    public final boolean isValid() {
        String from = getSourceCode();
        String to = getTargetCode();
        return from != null && from.length() > 0 && to != null && to.length() > 0;
    }

    /**
     * The pair turned around (en-ru gives ru-en), as ViewHolderFactory2.swap makes it.
     * TranslateInputPresenter.onActivityResult (request 104) compares the last translation's pair
     * so turned with the current one: when they match, the languages were swapped and the
     * translation becomes the input. GUESS: the name is the first commit's; the meaning is read
     * from that use (the branch ends in refreshAfterSwap).
     */
    public final ActionParams normalized() {
        return new ActionParams(this.target, this.source);
    }

    /**
     * The pair turned around (normalized): the offline translator loads an entry's direction and
     * this one.
     */
    public final ActionParams reverse() {
        return normalized();
    }

    /**
     * The pair with both codes as the direction store keeps them, trimmed and in lower case
     * (ViewHolderFactory2.normalize); names and the rest stay. TranslateResultView.showError calls
     * it before it shows the pair.
     */
    public final ActionParams normalize() {
        return new ActionParams(normalizeCode(this.source), normalizeCode(this.target));
    }

    private static LanguageCode normalizeCode(LanguageCode language) {
        if (language.code == null) {
            return language;
        }
        return new LanguageCode(ViewHolderFactory2.normalize(language.code), language.name, language.parentCode, language.autoDetected);
    }

    public final boolean hasLanguage(String code) {
        return code.equals(getSourceCode()) || code.equals(getTargetCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionParams)) {
            return false;
        }
        ActionParams other = (ActionParams) obj;
        return java.util.Objects.equals(getSourceCode(), other.getSourceCode())
                && java.util.Objects.equals(getTargetCode(), other.getTargetCode());
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(getSourceCode(), getTargetCode());
    }

    @Override
    public final String toString() {
        return getDirection();
    }

    /** The pair as the feedback form lists an installed offline package: its direction. */
    public final String getDisplayName() {
        return getDirection();
    }
}
