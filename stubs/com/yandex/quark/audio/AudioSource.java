// Stand-in for the voice assistant (quark) SDK's audio source (the SDK is not in the tree): the member its users call.
package com.yandex.quark.audio;

import unnamed.DeserializeResult;

public interface AudioSource {
    DeserializeResult startSource(AudioRequest request);
}
