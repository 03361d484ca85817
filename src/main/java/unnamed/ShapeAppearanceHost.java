/*
 * Receives a Material ShapeAppearanceModel assigned from outside.
 */
package unnamed;

public interface ShapeAppearanceHost {
    void setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model);
}
