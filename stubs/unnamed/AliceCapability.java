// Stand-in for the voice assistant (quark) SDK's Alice capability interface (the SDK is not in the tree): the
// capability AliceController connects to and executes actions through, a DirectiveConnection.
package unnamed;

public interface AliceCapability extends DirectiveConnection {
}
