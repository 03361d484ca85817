// Stand-in for the voice assistant (quark) SDK's scenario timings interface (the SDK is not in the tree); type only.
package unnamed;

public interface ScenarioTimings {
}
