/*
 * Error value with no data: equals treats every instance as equal to every other, which is why
 * hashCode returns one fixed constant and toString one fixed text.
 */
package com.yandex.passport.internal.ui.sloth.biometric;

public final class BiometricInitializationError implements BiometricError {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BiometricInitializationError);
    }

    @Override
    public final int hashCode() {
        return -179347373;
    }

    @Override
    public final String toString() {
        return "BiometricInitializationError(error=biometric_module_connection_error)";
    }
}
