// Named only by AudioConfigLoader's three-argument constructor (the audio config chain read from the SYSTEM config
// flow), which nothing builds: the members it uses, no body. In package unnamed the same name means another class.
package unnamed.audiocfg;

import kotlinx.coroutines.flow.Flow;

/** Wraps a step of the chain as a flow. */
public final class Flows {
    private Flows() {
    }

    public static Flow wrap(Object step) {
        throw new UnsupportedOperationException("AudioConfigLoader: Flows.wrap is not in the tree");
    }
}
