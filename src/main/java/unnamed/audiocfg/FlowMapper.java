// Named only by AudioConfigLoader's three-argument constructor (the audio config chain read from the SYSTEM config
// flow), which nothing builds: the members it uses, no body. In package unnamed the same name means another class.
package unnamed.audiocfg;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A step of the chain over upstream, by kind (10 picks "vocalizer_config", 25 goes to the loader). */
public final class FlowMapper implements Flow {
    public final Flow upstream;
    public final Object argument;
    public final byte kind;

    public FlowMapper(Flow upstream, Object argument, byte kind) {
        this.upstream = upstream;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        throw new UnsupportedOperationException("AudioConfigLoader: chain step kind " + this.kind + " is not in the tree");
    }
}
