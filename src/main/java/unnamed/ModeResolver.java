/*
 * Kotlin suspend lambda that maps a translation mode, a promo flag and action params to the screen
 * to show. invoke copies the three arguments into a fresh instance and runs invokeSuspend at once,
 * which never suspends and returns the screen directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ModeResolver extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    
    public final TranslationModeRepository repository;
    public TranslationMode mode;
    public boolean promoEnabled;
    public ActionParams input;
    
    public ModeResolver(final TranslationModeRepository repository, final Continuation continuation) {
        // The arity 4 counts the three values plus the continuation that invoke receives last.
        super(4, continuation);
        this.repository = repository;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final TranslationMode mode = (TranslationMode) o;
        final boolean booleanValue = (Boolean) o2;
        final ActionParams input = (ActionParams) o3;
        // Each call gets a new instance, so concurrent invocations never share the mode, flag or
        // input fields.
        final ModeResolver modeResolver = new ModeResolver(this.repository, (Continuation) o4);
        modeResolver.mode = mode;
        modeResolver.promoEnabled = booleanValue;
        modeResolver.input = input;
        return modeResolver.invokeSuspend(Unit.INSTANCE);
    }
    
    public final Object invokeSuspend(Object result) {
        final TranslationMode mode = this.mode;
        final boolean promoEnabled = this.promoEnabled;
        final ActionParams input = this.input;
        ResultKt.throwOnFailure(result);
        // Chooses by ordinal: 1 gives AI_TRANSLATE; any ordinal other than 0 or 1 is reported as
        // unreachable and returns null.
        switch (mode.ordinal()) {
            default: {
                ErrorReporter.unreachable();
                return null;
            }
            case 1: {
                return TranslationScreen.AI_TRANSLATE;
            }
            case 0: {
                // Ordinal 0 gives FAST_TRANSLATE unless promo is off and the promo registry holds
                // an entry for the input key; for example, flag false with the key present gives
                // PROMO.
                if (promoEnabled || !this.repository.promoRegistry.entries.containsKey(input.getKey())) {
                    return TranslationScreen.FAST_TRANSLATE;
                }
                return TranslationScreen.PROMO;
            }
        }
    }
}
