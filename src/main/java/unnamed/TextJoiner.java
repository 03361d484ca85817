package unnamed;

import java.util.Iterator;

/**
 * Joins the elements of an iterator with its separator.
 */
public final class TextJoiner {

    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    /**
     * Appends every element's string form, the separator between two elements.
     */
    public final StringBuilder appendTo(StringBuilder builder, Iterator parts) {
        if (parts.hasNext()) {
            builder.append(String.valueOf(parts.next()));
            while (parts.hasNext()) {
                builder.append(this.separator);
                builder.append(String.valueOf(parts.next()));
            }
        }
        return builder;
    }
}
