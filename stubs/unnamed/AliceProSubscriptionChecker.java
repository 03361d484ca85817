// Stand-in for the voice assistant (quark) SDK contract that checks the Alice Pro subscription (the SDK is not in the tree).
package unnamed;

public interface AliceProSubscriptionChecker {
}
