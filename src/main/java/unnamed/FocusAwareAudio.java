package unnamed;

import com.yandex.quark.audio.AudioFocusChecker;

/**
 * An AudioFocusChecker that also exposes its focus state as a StateFlow.
 */
public interface FocusAwareAudio extends AudioFocusChecker {
    kotlinx.coroutines.flow.StateFlow getFocusState();
}
