/*
 * Holds a track format's language, sample MIME type, initialization data and accessibility
 * channel, each copied once from a gu6 builder's fields when it is built.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A track format, built from a gu6.
 */
public final class hu6 {

    public final String language;
    public final String sampleMimeType;
    public final List initializationData;
    public final int accessibilityChannel;

    public hu6(gu6 builder) {
        this.language = builder.d;
        this.sampleMimeType = builder.l;
        // Readers never get null here: a builder without data gives the immutable empty list, so
        // adding to that list throws.
        this.initializationData = builder.o == null ? Collections.emptyList() : builder.o;
        this.accessibilityChannel = builder.E;
    }
}
