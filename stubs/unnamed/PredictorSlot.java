// Stand-in for the offline engine's word predictor slot (a native TPredictor; the engine's native libraries are not in this build, so nothing is ever loaded).
package unnamed;

public class PredictorSlot {
    /** The predictions for the text; null: no predictor is loaded (WordPredictorProvider then reports an empty result). */
    public PredictionSet lookup(String text) {
        return null;
    }

    /** Unloads the predictor (OfflineActionTask, action PDCT): nothing is loaded. */
    public void start() {
    }

    /** Unloads the predictor (TaggedRunnable kind 20): nothing is loaded. */
    public void ensureInitialized() {
    }
}
