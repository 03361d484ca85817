package unnamed;

public interface ArrangementPolicy {
    /**
     * Implementations that do not override this report zero spacing.
     */
    default float getSpacing() {
        return 0.0f;
    }

    /**
     * Arranges items of the given sizes within totalSize for the given layout direction.
     */
    void arrange(DensityScale scale, int totalSize, int[] sizes, LayoutDirectionMode direction, int[] positions);
}
