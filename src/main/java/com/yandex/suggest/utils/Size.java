/*
 * Immutable pair of integer width and height, with value equality.
 */
package com.yandex.suggest.utils;

/**
 * Simple size data class
 */
public class Size {

    public final int width;
    public final int height;

    public Size(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain Size.
        if (o == null || getClass() != o.getClass()) return false;

        final Size size = (Size) o;

        if (width != size.width) return false;
        return height == size.height;
    }

    @Override
    public final int hashCode() {
        int result = width;
        // The standard 31-multiplier combination, for example Size(2, 3) hashes to 2*31+3 = 65.
        result = 31 * result + height;
        return result;
    }

    @Override
    public final String toString() {
        return "Size{" +
                "mWidth=" + width +
                ", mHeight=" + height +
                '}';
    }
}
