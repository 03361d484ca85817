// Named only by PlatformSupport.getCharClass, which nothing calls: the members it uses; the tables' contents are not in the tree.
package unnamed.psupport;

public final class CharClassTable {
    /** Character classes: code points below 256 directly, others at a block base ORed with the low byte. */
    public static final byte[] CLASSES = new byte[0];
    /** Block base per high byte of a code point. */
    public static final int[] PAGES = new int[0];

    private CharClassTable() {
    }
}
