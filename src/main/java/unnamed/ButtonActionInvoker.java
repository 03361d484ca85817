/*
 * A no-argument callback that passes the holder's value to a two-argument callback, together with
 * an action type chosen by the kind byte. Kinds 0 and 1 report Menu; kind 2 and any other value
 * report Button. The holder's value is read each time invoke runs, not when the invoker is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.valueref.ActionTarget;

public final class ButtonActionInvoker implements Function0 {
    public final byte kind;
    public final BiCallback callback;
    public final ActionTarget holder;

    public ButtonActionInvoker(BiCallback callback, ActionTarget actionTarget, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = actionTarget;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte currentKind = this.kind;
        ActionType actionType = ActionType.Menu;
        ActionType actionType2 = ActionType.Button;
        Unit unit = Unit.INSTANCE;
        ActionTarget actionTarget = this.holder;
        BiCallback biCallback = this.callback;
        // The branches differ only in the action type they pass, and every branch returns Unit.
        switch (currentKind) {
            case 0:
                biCallback.invoke(actionTarget.value, actionType);
                return unit;
            case 1:
                biCallback.invoke(actionTarget.value, actionType);
                return unit;
            case 2:
                biCallback.invoke(actionTarget.value, actionType2);
                return unit;
            default:
                biCallback.invoke(actionTarget.value, actionType2);
                return unit;
        }
    }
}
