// Named only by AudioConfigLoader's three-argument constructor (the audio config chain read from the SYSTEM config
// flow), which nothing builds: the members it uses, no body. In package unnamed the same name means another class.
package unnamed.audiocfg;

/** The config source whose flow the chain starts from. */
public enum ConfigKey2 {
    SYSTEM
}
