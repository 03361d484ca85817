// Stand-in for the voice assistant (quark) SDK's localizer (the SDK is not in the tree); it localizes nothing.
package unnamed;

public final class LocalizerImpl implements Localizer {
}
