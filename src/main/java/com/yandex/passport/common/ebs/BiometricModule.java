/*
 * Abstract base with no members; UnsupportedModule extends it.
 */
package com.yandex.passport.common.ebs;

public abstract class BiometricModule
{
}
