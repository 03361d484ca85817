// Stand-in for the ads SDK's web view SSL decision (go on loading, or cancel), handed to its SSL error policy.
package unnamed;

public interface DecisionCallback {
}
