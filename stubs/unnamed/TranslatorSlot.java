// Stand-in for the offline engine's translator slot (a native TTranslator; the engine's native libraries are not in this build, so nothing is ever loaded).
package unnamed;

public class TranslatorSlot {
    /** Translates one word of a batch with the loaded direction (TranslationTask kind 4): none is ever loaded here. */
    public String translate(String word, String hint) {
        throw new IllegalStateException("The offline translator is not in this build");
    }

    /** Unloads the translator (OfflineActionTask, action TRNSL): nothing is loaded. */
    public void update() {
    }

    /** Unloads the translator (TaggedRunnable kind 20): nothing is loaded. */
    public void ensureInitialized() {
    }
}
