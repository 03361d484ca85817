package unnamed;

public interface ShapeAppearanceHost {
    /**
     * Receives the shape model to apply.
     */
    void setShapeAppearanceModel(ShapeModel model);
}
