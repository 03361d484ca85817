/*
 * Carries the suspended state of TranslatorManager.fetchLanguages and, when resumed, stores the
 * outcome and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLanguagesContinuation extends ContinuationImpl {
    public Object result;
    public final TranslatorManager owner;
    public int label;
    public TranslatorManager manager;

    public FetchLanguagesContinuation(TranslatorManager translatorManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = translatorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its low bits, which marks the re-entered fetchLanguages
        // call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLanguages(this);
    }
}
