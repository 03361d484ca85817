/*
 * Exposes one shared TaggedDefault instance built with tag byte 22.
 */
package unnamed;

public interface Defaults8 {
    TaggedDefault DEFAULT_HELPER = new TaggedDefault((byte) 22);
}
