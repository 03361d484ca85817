// Named only by AudioConfigLoader's three-argument constructor (the audio config chain read from the SYSTEM config
// flow), which nothing builds: the members it uses, no body. In package unnamed the same name means another class.
package unnamed.audiocfg;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Launches the chain's last step in a scope as a state with an initial value. */
public final class RectangleShape {
    private RectangleShape() {
    }

    public static Object launchState(Flow flow, CoroutineScope scope, SharingPolicy policy, Object initial) {
        throw new UnsupportedOperationException("AudioConfigLoader: launchState is not in the tree");
    }
}
