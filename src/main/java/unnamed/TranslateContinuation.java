/*
 * Carries Translator.translate's state across suspensions: the key, both languages, the timestamp,
 * the flag, a spare value, the last result and the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TranslateContinuation extends ContinuationImpl {
    public String key;
    public String languageFrom;
    public String languageTo;
    public long timestamp;
    public boolean flag;
    public final Translator owner;
    public Object value;
    public Object result;
    public int label;

    public TranslateContinuation(Translator translator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells translate that this frame is resuming. translate
        // then reads its state from these fields instead of from the null and zero arguments
        // passed here.
        this.label |= Integer.MIN_VALUE;
        return owner.translate(null, null, false, null, 0L, this);
    }
}
