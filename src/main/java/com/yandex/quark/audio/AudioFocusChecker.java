/*
 * Declares voice-activation checks, with and without an event source.
 */
package com.yandex.quark.audio;

import unnamed.EventSource2;

public interface AudioFocusChecker {
    boolean canActivateVoice();

    boolean canActivateVoice(EventSource2 eventSource);
}
