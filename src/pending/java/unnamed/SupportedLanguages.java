/*
 * Builds the shared entries value once, on class load, from w54's values.
 */
package unnamed;

public abstract class SupportedLanguages {
    public static final ihb entries;

    static {
        Object values = ld0.w0(w54.values());
        jb3 mapper = jb3.z;
        entries = new ihb(values, mapper, (byte) 8);
    }
}
