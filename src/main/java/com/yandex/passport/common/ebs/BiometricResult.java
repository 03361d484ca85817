package com.yandex.passport.common.ebs;

/**
 * Empty abstract base of the track id results, such as TrackIdSuccess.
 */
public abstract class BiometricResult
{
}
