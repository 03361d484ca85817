// Stand-in for the voice assistant (quark) SDK contract that configures the assistant's audio input (the SDK's AliceAudioInputConfigurator; the SDK is not in the tree).
package unnamed;

public interface AudioInputConfigurator {
}
