/*
 * Function1 that chooses between two strings and passes the chosen one to receiver.b, with lpc.b
 * as the first argument. Example: startValue 3 and endValue 3 give textWhenEqual, while 3 and 4
 * give textWhenDifferent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextSetter implements Function1 {
    public final int startValue;
    public final int endValue;
    public final String textWhenEqual;
    public final String textWhenDifferent;

    /**
     * The arguments come in the order text-when-equal, start, end, text-when-different, which
     * differs from the field order, so callers must match this signature.
     */
    public TextSetter(String textWhenEqual, int startValue, int endValue, String textWhenDifferent) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.textWhenEqual = textWhenEqual;
        this.textWhenDifferent = textWhenDifferent;
    }

    @Override
    public final Object invoke(Object obj) {
        qpc receiver = (qpc) obj;
        String str = this.startValue == this.endValue ? this.textWhenEqual : this.textWhenDifferent;
        kotlin.reflect.KProperty[] properties = npc.a;
        ppc ppcVar = lpc.b;
        kotlin.reflect.KProperty property = npc.a[0];
        receiver.b(ppcVar, str);
        return Unit.INSTANCE;
    }
}
