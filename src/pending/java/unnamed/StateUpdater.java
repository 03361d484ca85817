package unnamed;

/**
 * One function with two jobs picked by kind: 0 tracks a text input session, and any other value
 * resets state on a Long tick.
 */
public final class StateUpdater implements ValueFunction {
    public final byte kind;
    public final ValueSetter state;

    public StateUpdater(ValueSetter valueSetter, byte kind) {
        this.kind = kind;
        this.state = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueSetter valueSetter;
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
