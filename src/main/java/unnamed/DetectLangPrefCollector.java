package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The translation fragment's collector of the "detect language" setting (AuthEventHandler's default
 * case, the kind 9 the fragment builds): an adapted reference to
 * TranslateInputPresenter.onChangeDetectLangPref(Z)V. Turning the setting on translates the input again.
 */
public final class DetectLangPrefCollector extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {

    public DetectLangPrefCollector(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object cont) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = unit;
                boolean booleanValue = (Boolean) obj;
                Continuation continuation9 = (Continuation) cont;
                TranslateInputPresenter translateInputPresenter = (TranslateInputPresenter) this.receiver;
                // Only true triggers a new translation; false is ignored.
                if (booleanValue) {
                    translateInputPresenter.resetAndTranslate();
                } else {
                    translateInputPresenter.getClass();
                }
                return obj3;
    }
}
