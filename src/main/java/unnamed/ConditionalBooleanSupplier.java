/*
 * Answers a feature-flag question about the source's features: type 0 reports whether
 * FeatureFlags2 counts them as enabled, and every other type reports whether it counts them as
 * disabled.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ConditionalBooleanSupplier implements BooleanSupplier {
    public final byte type;
    public final ru.yandex.translate.core.ServiceLocator source;

    public ConditionalBooleanSupplier(final ru.yandex.translate.core.ServiceLocator source, final byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (type) {
            default -> {
                return FeatureFlags2.isDisabled(source.getFeatures());
            }
            case 0 -> {
                return FeatureFlags2.isEnabled(source.getFeatures());
            }
        }
    }
}
