/*
 * Continuation for the suspending proceed of a TranslateChain: each resume stores the delivered
 * result, sets the sign bit of label while keeping its other bits, and calls proceed again with a
 * null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.pm.PackageManager;

public final class RepositoryContinuation extends ContinuationImpl {
    public TranslateChain currentChain;
    public Interceptor interceptor;
    public Object result;
    public int label;
    public final TranslateChain owner;

    public RepositoryContinuation(TranslateChain translateChain, ContinuationImpl translationRepository) {
        super(translationRepository);
        this.owner = translateChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        try {
            return this.owner.proceed(null, this);
        } catch (PackageManager.NameNotFoundException e) {
            // Java must catch what the Kotlin proceed declares; it is rethrown unchanged.
            throw RepositoryContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
