// Stand-in for the voice assistant (quark) SDK object that takes its Alice Pro subscription checker through set (the SDK is not in the tree).
package unnamed;

public interface SubscriptionCheckerHolder {
    void set(AliceProSubscriptionChecker checker);
}
