/*
 * Stores a composable call's arguments in generic Object fields so the call can be handed around
 * as one Kotlin function. When Compose invokes it with a Composer and an Integer, invoke casts the
 * fields back to the types that the kind-setting constructor stored. It then forwards them, with
 * freshly computed changed flags, to markdownList or MessageWithButton.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable invoker with two arguments. Kind 0 renders a field and kind 1 renders a text row.
 * first, second, action and extra hold the arguments for that kind, so each constructor fixes both
 * the kind and the field types.
 * <p>
 * Built from two Function0 values instead, it is a Function0 that runs first, then second, and
 * returns Unit; every kind value takes that same path.
 */
public final class PairInvoker implements Function2, Function0 {
    /**
     * Selects the branch in the two-argument invoke: 0 for the markdownList call, any other value
     * for MessageWithButton.
     */
    public final byte kind;
    public final String text;
    /**
     * first, second, action and extra are typed Object so one class can hold either constructor's
     * arguments; invoke casts them back according to kind.
     */
    public final Object first;
    public final Object second;
    public final int index;
    public final kotlin.Function action;
    public final Object extra;
    /**
     * Compose changed flags given to the constructor; invoke sets their low bit before passing
     * them on.
     */
    public final int flags;

    public PairInvoker(String text, TextSpec spec, int index, Function1 valueCallback, Function1 actionCallback, ComposableLambda border, int flags) {
        this.kind = (byte) 0;
        this.text = text;
        this.first = spec;
        this.index = index;
        this.second = valueCallback;
        this.action = actionCallback;
        this.extra = border;
        this.flags = flags;
    }

    public PairInvoker(String text, String firstText, String secondText, int index, Function0 supplier, Modifier modifier, int flags) {
        this.kind = (byte) 1;
        this.text = text;
        this.first = firstText;
        this.second = secondText;
        this.index = index;
        this.action = supplier;
        this.extra = modifier;
        this.flags = flags;
    }

    /**
     * Leaves text, action and extra null and index and flags 0, because only the no-argument
     * invoke reads first and second.
     */
    public PairInvoker(Function0 first, Function0 second, byte kind) {
        this.kind = kind;
        this.text = null;
        this.first = first;
        this.second = second;
        this.index = 0;
        this.action = null;
        this.extra = null;
        this.flags = 0;
    }

    @Override
    public final Object invoke() {
        ((Function0) this.first).invoke();
        ((Function0) this.second).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        switch (this.kind) {
            case 0:
                String str = this.text;
                TextSpec textSpec = (TextSpec) this.first;
                int i = this.index;
                Function1 valueCallback = (Function1) this.second;
                Function1 actionCallback = (Function1) this.action;
                ComposableLambda border = (ComposableLambda) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored flags and normalises them through
                // updateChangedFlags to form the changed mask for markdownList.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUiUtils.INSTANCE.markdownList(str, textSpec, i, valueCallback, actionCallback, border, composer, changed);
                result = Unit.INSTANCE;
                break;
            // Every kind other than 0 lands here, so kind 1 and any other value read first and
            // second as Strings.
            default:
                String str2 = this.text;
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                int i2 = this.index;
                Function0 supplier = (Function0) this.action;
                Modifier modifier = (Modifier) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextRowHelper.MessageWithButton(str2, str3, str4, i2, supplier, modifier, composer2, changed2);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
