/*
 * Error value carrying an error string. equals and hashCode depend only on that string, so two
 * instances with the same text are interchangeable, including as map keys.
 */
package com.yandex.passport.internal.ui.sloth.biometric;

import unnamed.CommonHelpers;

public final class BiometricVerificationError implements BiometricError {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String error;

    public BiometricVerificationError(String str) {
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BiometricVerificationError) && this.error.equals(((BiometricVerificationError) obj).error));
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendStringAndChar(new StringBuilder("BiometricVerificationError(error="), this.error, ')');
    }
}
