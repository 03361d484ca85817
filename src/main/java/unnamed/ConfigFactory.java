package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds DefaultProvider's shared default config, which DefaultValueProvider2's kind 16 hands out
 * as an AppServices.
 */
public final class ConfigFactory implements Function0<Object> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    @Override
    public Object invoke() {
        // GUESS: an AppServices needs the app's context and holders, which only the dependency graph
        // has, so there is no default to build; like DefaultValueProvider2's kinds 9 to 11, reading
        // the default without a supplied value fails.
        throw new IllegalStateException("No default app services");
    }
}
