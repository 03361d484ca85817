/*
 * Success result wrapping one BiometricAuthSdkProperties, with equality and hash taken wholly from
 * it. Both methods dereference properties, so it must be non-null.
 */
package com.yandex.passport.common.ebs;

public final class BiometricAuthSuccess extends BiometricAuthResult
{
    public final BiometricAuthSdkProperties properties;

    public BiometricAuthSuccess(final BiometricAuthSdkProperties properties) {
        this.properties = properties;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof BiometricAuthSuccess && this.properties.equals(((BiometricAuthSuccess)o).properties));
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(properties=" + this.properties + ")";
    }
}
