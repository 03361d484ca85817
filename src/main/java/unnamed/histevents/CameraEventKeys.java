package unnamed.histevents;

/**
 * The observer-update check OcrTranslatePresenter uses after its collection events (not
 * unnamed.winbounds.CameraEventKeys or unnamed.suggestvm.CameraEventKeys, other holders R8 gave
 * the same name).
 */
public final class CameraEventKeys {
    private CameraEventKeys() {
    }

    /**
     * Whether an update says the history was cleared. GUESS: nothing in the tree sends such an
     * update (CollectionsInteractor posts the clear without notifying), so none matches.
     */
    public static boolean isHistoryCleared(Object data) {
        return false;
    }
}
