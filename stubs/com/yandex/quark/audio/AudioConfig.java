// Stand-in for the voice assistant (quark) SDK's audio recording configuration (the SDK is not in the tree): the fields its users read.
package com.yandex.quark.audio;

import java.util.List;

public class AudioConfig {
    public int audioSource;
    public int encoding;
    public int sampleRate;
    public int channelCount;
    public boolean useChannelIndexMask;
    public int channelIndexMask;
    public int channelMask;
    public Integer bufferSizeBytes;
    public int preferredDeviceType;
    public String preferredDeviceAddress;
    public List channelSpecs;
}
