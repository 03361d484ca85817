// Stand-in for the ads SDK's font type (the key of a downloaded ad font, R8-merged): its name names the font file.
package unnamed;

public interface FontType {
    String getName();
}
