package unnamed;

/** Shared shapes (ShapeDefaults.rectangle). */
public final class ShapeValues extends ShapeDefaults {
    private ShapeValues() {
    }
}
