/*
 * A value object holding one flag; DEFAULT leaves rich div off, and equality and hashing depend
 * only on that flag.
 */
package com.yandex.suggest.div;

import androidx.annotation.Nullable;

/**
 * Whether the server is asked for rich div suggests.
 */
public class DivConfiguration {

    public static final DivConfiguration DEFAULT = new DivConfiguration(false);

    public final boolean richDiv;

    public DivConfiguration(boolean richDiv) {
        this.richDiv = richDiv;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // plain one, even when the flag matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return richDiv == ((DivConfiguration) o).richDiv;
    }

    @Override
    public int hashCode() {
        return richDiv ? 1 : 0;
    }
}
