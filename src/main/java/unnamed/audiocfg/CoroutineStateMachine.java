// Named only by AudioConfigLoader's three-argument constructor (the audio config chain read from the SYSTEM config
// flow), which nothing builds: the members it uses, no body. In package unnamed the same name means another class.
package unnamed.audiocfg;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import unnamed.ConfigProviderImpl;

/** Converts the source's config flow through the provider (the chain's first step). */
public final class CoroutineStateMachine {
    public final Flow flow;
    public final ConfigProviderImpl provider;
    public final ConfigKey2 key;

    public CoroutineStateMachine(Flow flow, Continuation completion, ConfigProviderImpl provider, ConfigKey2 key) {
        this.flow = flow;
        this.provider = provider;
        this.key = key;
    }
}
