package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings page action button's click that does nothing (DefaultValueProvider3's type 29, which
 * falls to its default branch): returns Unit.
 */
public final class SettingsNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
