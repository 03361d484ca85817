// Stand-in for the voice assistant (quark) SDK's native file player (the SDK is not in the tree); it plays nothing.
package com.yandex.quark.jni;

import unnamed.FilePlayer;
import unnamed.FilePlayerCapabilityPointer;
import unnamed.Logger3;

public final class JniFilePlayer implements FilePlayer {
    public JniFilePlayer(FilePlayerCapabilityPointer capabilityPointer, Logger3 logger, String storagePath) {
    }
}
