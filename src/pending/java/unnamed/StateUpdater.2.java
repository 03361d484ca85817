package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes newValue into stateHolder when it differs. Both modes behave the same.
 */
public final class StateUpdater implements Function0 {
    public final byte mode;
    public final TextValue2 newValue;
    public final ValueSetter stateHolder;

    public StateUpdater(TextValue2 textValue2, ValueSetter holder, byte b) {
        this.mode = b;
        this.newValue = textValue2;
        this.stateHolder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueSetter holder = this.stateHolder;
        TextValue2 textValue2 = this.newValue;
        switch (i) {
            case 0:
                // Writes only when the selection or the composition differs, so an equal value
                // never causes a setValue call. The holder is read again for each check.
                if (!ChartConfig.sameSelection(textValue2.selection, ((TextValue2) holder.getValue()).selection) || !Equality.sameComposition(textValue2.composition, ((TextValue2) holder.getValue()).composition)) {
                    holder.setValue(textValue2);
                }
                return unit;
            default:
                if (!ChartConfig.sameSelection(textValue2.selection, ((TextValue2) holder.getValue()).selection) || !Equality.sameComposition(textValue2.composition, ((TextValue2) holder.getValue()).composition)) {
                    holder.setValue(textValue2);
                }
                return unit;
        }
    }
}
