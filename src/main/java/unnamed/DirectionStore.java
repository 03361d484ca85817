package unnamed;

/**
 * The language pair of the photo OCR screen. current() is the chosen pair; get and
 * currentDirection give the same pair. languages takes a new source or target, and
 * directionListener hears each new pair.
 */
public abstract class DirectionStore implements LanguagePairSource, ActionParamsProvider {
    public final Languages languages;
    public final DirectionListener directionListener;

    public DirectionStore(Languages languages, DirectionListener directionListener) {
        this.languages = languages;
        this.directionListener = directionListener;
    }

    /** The pair as the realtime OCR session asks for it (ActionParamsProvider). */
    @Override
    public final ActionParams get() {
        return current();
    }

    public final ActionParams currentDirection() {
        return current();
    }

    /** Whether the OCR supports the language; a null language is not supported. */
    public final boolean contains(LanguageCode language) {
        return language != null && isSupported(language);
    }

    public interface Languages {
        void setSource(LanguageCode source);

        void setTarget(LanguageCode target);
    }

    public interface DirectionListener {
        void onDirectionChanged(ActionParams direction);
    }
}
