package com.yandex.passport.common.ebs;

/**
 * Empty abstract base of the biometric authorization results, such as BiometricAuthSuccess.
 */
public abstract class BiometricAuthResult
{
}
