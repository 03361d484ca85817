package unnamed;

import java.util.List;

/**
 * Builder of a track format (hu6).
 */
public final class gu6 {

    /** Language code. */
    public String d;

    /** Sample MIME type. */
    public String l;

    /** Initialization data (byte arrays), or null. */
    public List o;

    /** Accessibility (caption) channel. */
    public int E;
}
