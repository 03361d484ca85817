// Stand-in for the voice assistant (quark) SDK's audio source request (the SDK is not in the tree): what its users build and read.
package com.yandex.quark.audio;

public class AudioRequest {
    private final AudioConfig config;
    public final Object format;
    public final Object listener;

    public AudioRequest(AudioConfig config, Object format, Object listener) {
        this.config = config;
        this.format = format;
        this.listener = listener;
    }

    public AudioConfig getConfig() {
        return config;
    }
}
