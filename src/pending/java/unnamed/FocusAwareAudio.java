package unnamed;

import com.yandex.quark.audio.AudioFocusChecker;

/**
 * An AudioFocusChecker that also exposes its focus state as a ScopedFlowDelegate.
 */
public interface FocusAwareAudio extends AudioFocusChecker {
    ScopedFlowDelegate getFocusState();
}
