// Named only by AudioConfigLoader's three-argument constructor (the audio config chain read from the SYSTEM config
// flow), which nothing builds: the members it uses, no body. In package unnamed the same name means another class.
package unnamed.audiocfg;

/** How the chain's last step is shared in the loader's scope. */
public final class SharingPolicy {
    public static final SharingPolicy INSTANCE = new SharingPolicy();

    private SharingPolicy() {
    }
}
