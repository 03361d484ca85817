// Stand-in for the voice assistant (quark) SDK object that takes its audio input configurator through setAliceAudioInputConfigurator (the SDK is not in the tree).
package unnamed;

public interface AudioConfiguratorHost {
    void setAliceAudioInputConfigurator(AudioInputConfigurator configurator);
}
