/*
 * Builds the marker text for a list item: a bullet when listType is 0, otherwise a number.
 */
package unnamed;

public final class ListMarkerFormat {
    public final byte listType;

    public ListMarkerFormat(byte listType) {
        this.listType = listType;
    }

    public final String formatMarker(int listItemDepth, int i) {
        switch (this.listType) {
            case 0:
                return "• ";
            default:
                // The number is i plus the depth, so depth 1 and i 2 give "3. ".
                return i + listItemDepth + ". ";
        }
    }
}
