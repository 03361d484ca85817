package unnamed;

/**
 * Super type of ListHolder (the item list that a layout-renderer gallery fills) and of
 * CallbackDispatcher2Rest; neither implements a member through it, so it declares none. The
 * other uses of the name (ComposeLambda6's indexed list with size/getValue/indexOf, AdHostBase's
 * `new ListSource(byte, String)`, ScreenFactory's list-screen source) are other classes.
 */
public interface ListSource {
}
