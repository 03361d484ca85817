package unnamed;

import java.util.List;

/**
 * A block of recognized text on a photo as it is translated: its segments, and the source and
 * target texts with one "<wbr>"-separated part per segment. Any of them is null while unknown.
 */
public final class TranslatableNode {
    public List segments;
    public String sourceText;
    public String targetText;
}
