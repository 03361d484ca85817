/*
 * Abstract base type that declares no members of its own.
 */
package com.yandex.passport.common.ebs;

public abstract class BiometricCheckResult
{
}
