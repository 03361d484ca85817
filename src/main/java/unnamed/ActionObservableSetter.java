/*
 * Wraps ActionObserver.setActionObservable as a two-argument function object with one shared
 * INSTANCE, so the setter can be passed where a Function2 is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionObservableSetter extends FunctionReferenceImpl implements Function2 {
    public static final ActionObservableSetter INSTANCE = new ActionObservableSetter(2, ActionObserver.class, "setActionObservable", "setActionObservable(Lcom/yandex/quark/alice/actions/observer/ActionObservable;)V", 0);

    public ActionObservableSetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ActionObserver) p1).setActionObservable((ActionObservable) p2);
        return Unit.INSTANCE;
    }
}
