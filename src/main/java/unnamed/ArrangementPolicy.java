/*
 * Contract for arranging items of given sizes within a total size; getSpacing defaults to 0.
 */
package unnamed;

public interface ArrangementPolicy {
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(androidx.compose.ui.unit.Density scale, int totalSize, int[] sizes, androidx.compose.ui.unit.LayoutDirection direction, int[] positions);
}
