package unnamed;

import java.util.function.BooleanSupplier;

/**
 * Type 0 reports whether the source value enables the flag; any other type reports whether it
 * disables it.
 */
public final class ConditionalBooleanSupplier implements BooleanSupplier {
    public final byte type;
    public final FlagSource source;

    public ConditionalBooleanSupplier(final FlagSource source, final byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (type) {
            default -> {
                return FeatureFlags2.isDisabled(source.getValue());
            }
            case 0 -> {
                return FeatureFlags2.isEnabled(source.getValue());
            }
        }
    }
}
