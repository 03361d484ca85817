// Stand-in for the voice assistant (quark) SDK's Alice controller interface (the SDK is not in the tree); AliceController implements it and nothing calls through it, so type only.
package unnamed;

public interface AliceApi {
}
