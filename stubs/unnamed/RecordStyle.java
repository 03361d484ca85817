// Stands in for the layout renderer library's style enum of the four-expression record (JsonRecord): only the value the tree names (the renderer library copy is not rebuilt).
package unnamed;

public enum RecordStyle {
    SIMPLE
}
