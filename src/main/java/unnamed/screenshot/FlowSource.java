package unnamed.screenshot;

/**
 * What ScreenshotSaver names its callback by (not the tree's sign-in unnamed.FlowSource, which R8
 * gave the same name): the receiver of a saved screenshot, always a WrappedCall.
 */
public interface FlowSource {
}
