// Stand-in for the offline engine's language detector slot (a native TLangDetector; the engine's native libraries are not in this build, so nothing is ever loaded).
package unnamed;

public class DetectorSlot {
    /** The loaded detector (TranslationTask kind 3 casts it to TLangDetector); null: none is loaded. */
    public Object detector;

    /** Unloads the detector (OfflineActionTask, action LANG_DETECTOR). */
    public void flush() {
        this.detector = null;
    }

    /** Unloads the detector (TaggedRunnable kind 20: the cleanup after a package removal). */
    public void ensureInitialized() {
        flush();
    }
}
