/*
 * Empty marker interface that declares no methods.
 */
package com.yandex.passport.common.ebs;

public interface BiometricCallback
{
}
