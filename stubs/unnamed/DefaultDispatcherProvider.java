// Stand-in for the voice assistant (quark) SDK's default dispatcher provider (the SDK is not in the tree); type only.
package unnamed;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    public DefaultDispatcherProvider(int flags) {
    }
}
