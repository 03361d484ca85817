// Named only by AudioConfigLoader's three-argument constructor (the audio config chain read from the SYSTEM config
// flow), which nothing builds: the members it uses, no body. In package unnamed the same name means another class.
package unnamed.audiocfg;

import kotlin.jvm.functions.Function0;

/** The initializer of the loader's lazy config flow (kind 7). */
public final class DatabaseQueryAction implements Function0 {
    public final byte kind;

    public DatabaseQueryAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("AudioConfigLoader: lazy config flow kind " + this.kind + " is not in the tree");
    }
}
