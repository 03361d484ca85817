package com.yandex.passport.internal.ui.sloth.biometric;

/**
 * A failure of the biometric step: the prompt could not be set up, or the verification failed.
 */
public interface BiometricError {
}
