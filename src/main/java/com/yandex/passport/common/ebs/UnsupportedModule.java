/*
 * Singleton BiometricModule. equals accepts any UnsupportedModule and hashCode is a fixed
 * constant, so every instance compares and hashes alike.
 */
package com.yandex.passport.common.ebs;

public final class UnsupportedModule extends BiometricModule
{
    public static final UnsupportedModule INSTANCE;

    static {
        INSTANCE = new UnsupportedModule();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof UnsupportedModule;
    }

    @Override
    public final int hashCode() {
        return -1805574342;
    }

    @Override
    public final String toString() {
        return "UnsupportedModule";
    }
}
