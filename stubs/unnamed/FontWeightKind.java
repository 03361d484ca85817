// Stands in for the layout renderer library's font weight enum: only the constant the app's style defaults name (the renderer library copy is not rebuilt).
package unnamed;

public enum FontWeightKind {
    REGULAR
}
