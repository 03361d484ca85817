/*
 * Enumerates the two kinds of ad block the code tells apart.
 */
package unnamed;

public enum AdBlockType {
    BLOCK,
    BLOCK_INNER_AD;

    AdBlockType() {
    }
}
