// Stand-in for the voice assistant (quark) SDK's sound logger (the SDK is not in the tree); it logs nothing.
package unnamed;

public final class SoundLoggerImpl implements SoundLogger {
    public SoundLoggerImpl(Object nativeMethods) {
    }
}
