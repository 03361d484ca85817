// Stand-in for the voice assistant (quark) SDK's audio focus checker adapter for native code (the SDK is not in the tree); it asks the wrapped checker.
package com.yandex.quark.jni;

import com.yandex.quark.audio.AudioFocusChecker;
import unnamed.EventSource2;

public final class JniAudioFocusCheckerAdapter implements AudioFocusChecker {
    private final AudioFocusChecker checker;

    public JniAudioFocusCheckerAdapter(AudioFocusChecker checker) {
        this.checker = checker;
    }

    @Override
    public boolean canActivateVoice() {
        return checker.canActivateVoice();
    }

    @Override
    public boolean canActivateVoice(EventSource2 eventSource) {
        return checker.canActivateVoice(eventSource);
    }
}
