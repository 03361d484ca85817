package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * One function with two jobs picked by kind: 0 tracks a text input session, and any other value
 * resets state on a Long tick.
 * Built with a new value, invoke() instead writes newValue into the state when it differs (both
 * kinds behave the same).
 */
public final class StateUpdater implements ValueFunction, Function0 {
    public final byte kind;
    public final TextValue2 newValue;
    public final MutableState state;

    public StateUpdater(MutableState valueSetter, byte kind) {
        this.kind = kind;
        this.newValue = null;
        this.state = valueSetter;
    }

    public StateUpdater(TextValue2 textValue2, MutableState holder, byte b) {
        this.kind = b;
        this.newValue = textValue2;
        this.state = holder;
    }

    @Override
    public final Object invoke() {
        MutableState holder = this.state;
        TextValue2 textValue2 = this.newValue;
        // Writes only when the selection or the composition differs, so an equal value never
        // causes a setValue call. The holder is read again for each check. Every kind does this.
        if (!ChartConfig.sameSelection(textValue2.selection, ((TextValue2) holder.getValue()).selection) || !Equality.sameComposition(textValue2.composition, ((TextValue2) holder.getValue()).composition)) {
            holder.setValue(textValue2);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState valueSetter;
        boolean z;
        switch (this.kind) {
            case 0:
                // True only for an active session whose resolved result is non-empty; an inactive
                // session always yields false.
                TextInputSession textInputSession = (TextInputSession) obj;
                if (textInputSession.isActive()) {
                    valueSetter = this.state;
                    if (!ConfigurationUtil.resolve(textInputSession, true).isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    valueSetter.setValue(Boolean.valueOf(z));
                    return UnitResult.INSTANCE;
                }
                valueSetter = this.state;
                z = false;
                valueSetter.setValue(Boolean.valueOf(z));
                return UnitResult.INSTANCE;
            default:
                ((Long) obj).longValue();
                // The Long argument is unboxed and ignored; a non-Long argument throws
                // ClassCastException.
                this.state.setValue(EmptyState.INSTANCE);
                return UnitResult.INSTANCE;
        }
    }
}
