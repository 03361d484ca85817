package unnamed;

/** The locks around the offline translator's native engine (binding 8 of DerivedFactory). */
public final class Locks {

    /*
     * The engine's component slots, one per component of a package (Action): TRNSL, PDCT, DICT,
     * LANG_DETECTOR. Readers name them by role: OfflineActionTask unloads updater / starter / reader /
     * flusher by action, TaggedRunnable kind 20 (the cleanup after a package removal) unloads all four
     * as primary..quaternaryComponent (GUESS: in action order), WordPredictorProvider reads the
     * predictor as store, and TranslationTask the detector as detectorSlot, the dictionary as
     * registry and the translator as translator. The slots are stand-ins (stubs/): the engine's
     * native libraries are not in this build, so no slot ever holds an engine.
     */
    public final TranslatorSlot updater = new TranslatorSlot();
    public final PredictorSlot starter = new PredictorSlot();
    public final DictionarySlot reader = new DictionarySlot();
    public final DetectorSlot flusher = new DetectorSlot();
    public final TranslatorSlot primaryComponent = this.updater;
    public final PredictorSlot secondaryComponent = this.starter;
    public final DictionarySlot tertiaryComponent = this.reader;
    public final DetectorSlot quaternaryComponent = this.flusher;
    public final PredictorSlot store = this.starter;
    public final DetectorSlot detectorSlot = this.flusher;
    public final DictionarySlot registry = this.reader;
    public final TranslatorSlot translator = this.updater;
    /** Finds the offline component of a pair that track would load (SwitchingProvider2 kind 24). */
    public final StatusResolver resolver;

    public Locks(StatusResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Loads the action's component for the pair before a lookup (TranslationTask). The engine is not
     * in this build, so nothing is loaded and the lookups find nothing.
     */
    public final void track(ActionParams params, Action action) {
    }

    /** WordPredictorProvider's name for track. */
    public final void acquire(ActionParams params, Action action) {
        track(params, action);
    }

    /**
     * Fails when a native operation reports an error: the result is released (the caller never
     * gets it back) and an unchecked exception names it. On success the caller keeps the result
     * and must release it.
     */
    public static void checkResult(ru.yandex.dict.mt.libs.mobile.android.TOperationResult result) {
        if (result.isError()) {
            RuntimeException failure = new RuntimeException("Error in " + result + ": " + result.getResult());
            result.release();
            throw failure;
        }
    }

    /** The offline translator's name for checkResult. */
    public static void throwIfError(ru.yandex.dict.mt.libs.mobile.android.TOperationResult result) {
        checkResult(result);
    }
}
