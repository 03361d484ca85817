package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.pm.PackageManager;

/**
 * Continuation for TranslateChain.proceed. It carries the resume result and the label between
 * calls.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public TranslateChain currentChain;
    public z36 interceptor;
    public Object result;
    public int label;
    public final TranslateChain owner;

    public RepositoryContinuation(TranslateChain translateChain, ContinuationImpl translationRepository) {
        super(translationRepository);
        this.owner = translateChain;
    }

    /**
     * Stores the result and sets the top bit of label, keeping the lower bits. proceed is then
     * re-entered with null and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws PackageManager.NameNotFoundException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(null, this);
    }
}
