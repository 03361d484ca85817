/*
 * Two-argument Kotlin lambda whose kind picks one of three behaviours: folding Glance modifier
 * elements, testing whether two ValueType values are compatible, or emitting text content into a
 * Composer.
 */
package unnamed;
import androidx.glance.GlanceModifier;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ValueFunction extends Lambda implements Function2 {
    public static final ValueFunction INSTANCE = new ValueFunction((byte) 0, 2);
    public final byte kind;

    public ValueFunction(byte kind, int arity) {
        // Kind 2 always gets arity 2; other kinds use the given arity.
        super(kind == 2 ? 2 : arity);
        this.kind = kind;
    }

    public ValueFunction(AbstractFunction function) {
        super(2);
        this.kind = (byte) 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.kind) {
            case 0:
                GlanceModifier.Element modifier = (GlanceModifier.Element) obj2;
                // Keeps the accumulator unless the element is a TerminalElement. Folded left to
                // right, the result is the last such element or the initial value.
                return modifier instanceof TerminalElement ? modifier : obj;
            case 1:
                ValueType left = (ValueType) obj;
                ValueType right = (ValueType) obj2;
                if (left == right) {
                    z = true;
                } else if (left != ValueType.INTEGER) {
                    z = false;
                } else {
                    switch (EnumSwitchMap3.$SwitchMap$unnamed$ValueType[right.ordinal()]) {
                        case 1:
                            z = true;
                            break;
                        default:
                            z = false;
                            break;
                    }
                }
                return Boolean.valueOf(z);
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                TextUtils2.content(1, composer);
                return Unit.INSTANCE;
        }
    }
}
