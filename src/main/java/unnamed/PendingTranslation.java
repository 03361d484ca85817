package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The quick translation in flight: the translated text and the dictionary lookup for one request
 * arrive separately, and onComplete gets both (either may be null when its lookup failed) once
 * both have arrived.
 */
public final class PendingTranslation {
    public final TranslateQuery request;
    public final Function2 onComplete;
    public boolean textDone;
    public TextResult textResult;
    public boolean translationDone;
    public TranslationResultState translationResult;
    private boolean completed;

    public PendingTranslation(TranslateQuery request, Function2 onComplete) {
        this.request = request;
        this.onComplete = onComplete;
    }

    /**
     * Passes both results on once both sides are done; later calls do nothing.
     */
    public final void tryComplete() {
        if (this.completed || !this.textDone || !this.translationDone) {
            return;
        }
        this.completed = true;
        this.onComplete.invoke(this.textResult, this.translationResult);
    }
}
