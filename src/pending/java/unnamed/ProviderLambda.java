/*
 * Zero-argument function that returns the fragment passed to its constructor, whatever selector
 * byte it was given.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda extends Lambda implements Function0 {
    public final byte selector;
    public final ComposeSettingsFragment provider;
    
    public ProviderLambda(ComposeSettingsFragment provider, byte selector) {
        // Arity 0 matches Function0.
        super(0);
        this.selector = selector;
        this.provider = provider;
    }
    
    @Override
    public final Object invoke() {
        byte selector = this.selector;
        ComposeSettingsFragment provider = this.provider;
        return provider;
    }
}
